/*
 * Part of the stand-in backend server (see StandInServer): log in, OTP, device binding, sign-up,
 * session, and the home screen's data.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Account;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class AuthRoutes {
    private AuthRoutes() { }

    static void register(StandInServer s) {
        s.on("POST", "v2/auth/login", c -> login(s, c));
        s.on("GET", "v2/auth/otp/{type}/{msisdn}", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("expiredOtp", s.sendOtp(c.params.get("type"), c.params.get("msisdn")));
            return o;
        });
        s.on("POST", "v2/auth/device/change", c -> {
            Account a = s.account(c.str("msisdn"), "This phone number has no account");
            if (!a.birthdate.equals(c.str("birthdate")) || !a.idNumber.equals(c.str("idNumber"))) {
                throw new Fail(1, "ERR_INFO_INVALID", "The date of birth or ID number does not match");
            }
            JsonObject o = new JsonObject();
            o.addProperty("transId", s.newTransId());
            o.addProperty("requireOtp", 1);
            o.addProperty("expiredOtp", s.sendOtp("3", a.msisdn));
            return o;
        });
        s.on("POST", "v2/auth/device/change/verify-otp", c -> {
            Account a = s.account(c.str("msisdn"), "This phone number has no account");
            s.checkOtp("3", a.msisdn, c.str("otp"));
            a.deviceId = c.deviceId;
            return new JsonObject();
        });
        s.on("POST", "v2/auth/register", c -> {
            String msisdn = c.str("msisdn");
            if (s.accounts.containsKey(msisdn)) throw new Fail(1, "ERR_ACCOUNT_EXISTS", "This phone number already has an account");
            JsonObject o = new JsonObject();
            if (c.integer("step", 1) == 1) {
                s.sendOtp("2", msisdn);
                o.addProperty("requireOtp", 1);
                return o;
            }
            s.checkOtp("2", msisdn, c.str("otp"));
            Account a = new Account();
            a.msisdn = msisdn;
            a.name = c.str("fullName");
            a.birthdate = c.str("dateOfBirth");
            a.idNumber = c.str("idNumber");
            a.idType = c.integer("idType", 1);
            a.gender = c.integer("gender", 1);
            s.accounts.put(msisdn, a);
            o.addProperty("requireOtp", 0);
            return o;
        });
        s.on("GET", "v2/auth/check/{msisdn}", c -> {
            s.account(c.params.get("msisdn"), "This phone number has no account");
            return new JsonObject();
        });
        s.on("GET", "v2/begin/support", c -> s.seed.getAsJsonObject("support").deepCopy());
        s.on("POST", "v2/home/info", c -> home(s, c));
        s.on("POST", "v2/account/bal", c -> balance(c.agent()));
        s.on("GET", "v2/auth/logout", c -> {
            s.endSession(c.agent());
            return new JsonObject();
        });
        s.on("POST", "v2/auth/biometric", c -> balance(c.agent()));
        s.on("POST", "v2/notification/register", c -> {
            c.agent().pushToken = c.str("firebaseToken");
            return new JsonObject();
        });
        s.on("POST", "v2/notification/count-notifi-unread", c -> {
            c.agent();
            int unread = 0;
            for (JsonElement n : s.seed.getAsJsonArray("notifications")) {
                if (n.getAsJsonObject().get("readStatus").getAsInt() == 0) unread++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("numberUnreadNotification", String.valueOf(unread));
            return o;
        });
    }

    private static JsonObject login(StandInServer s, Call c) {
        Account a = s.accounts.get(c.str("msisdn"));
        if (a == null || !"agent".equals(a.type)) throw new Fail(1, "ERR_ACCOUNT_NOT_FOUND", "This phone number has no agent account");
        if (!a.pin.equals(c.str("pin"))) throw new Fail(1, "ERR_PIN_INVALID", "The PIN is incorrect");
        if (a.deviceId != null && !a.deviceId.equals(c.deviceId)) {
            throw new Fail(1, "ERR_DEVICE_ID_INVALID", "This account is bound to another device");
        }
        JsonObject o = new JsonObject();
        if (a.otpOnLogin) {
            if (c.str("otp").isEmpty()) {
                throw new Fail(4, "ERR_OTP_REQUIRED", "Enter the OTP sent to your phone");
            }
            s.checkOtp("1", a.msisdn, c.str("otp"));
        }
        a.deviceId = c.deviceId;
        String token = s.newToken();
        s.startSession(token, a);
        o.addProperty("accessToken", token);
        o.addProperty("balance", StandInServer.money(a.usd, StandInServer.USD));
        o.addProperty("currency", StandInServer.USD);
        o.addProperty("requireOtp", 0);
        o.addProperty("transId", "");
        o.add("userInfo", userInfo(a));
        JsonArray topics = s.array("notificationTopics");
        o.add("notificationTopics", topics);
        return o;
    }

    static JsonObject userInfo(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("accountStatus", a.accountStatus);
        u.addProperty("accountType", a.accountType);
        u.addProperty("gender", a.gender);
        u.addProperty("khrBalance", StandInServer.money(a.khr, StandInServer.KHR));
        u.addProperty("msisdn", a.msisdn);
        u.addProperty("name", a.name);
        u.addProperty("usdBalance", StandInServer.money(a.usd, StandInServer.USD));
        u.addProperty("otpType", a.otpType);
        return u;
    }

    static JsonObject balance(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", StandInServer.money(a.usd, StandInServer.USD));
        o.addProperty("currency", StandInServer.USD);
        o.addProperty("usdBalance", StandInServer.money(a.usd, StandInServer.USD));
        o.addProperty("khrBalance", StandInServer.money(a.khr, StandInServer.KHR));
        o.addProperty("requireOtp", 0);
        o.addProperty("transId", "");
        return o;
    }

    private static JsonObject home(StandInServer s, Call c) {
        JsonObject o = c.agent == null ? new JsonObject() : balance(c.agent);
        // A session that another device has since taken over counts as logged out.
        boolean replaced = c.agent != null && c.agent.deviceId != null && !c.agent.deviceId.equals(c.deviceId);
        o.addProperty("loggedIn", c.agent == null || replaced ? 0 : 1);
        o.addProperty("currency", StandInServer.USD);
        o.addProperty("expiredOtp", 0);
        o.addProperty("requireOtp", 0);
        o.add("appConfigs", s.seed.getAsJsonObject("appConfigs").deepCopy());
        o.add("hotPromotions", s.array("hotPromotions"));
        o.add("hotShops", new JsonArray());
        o.add("services", new JsonArray());
        o.add("telecom", s.seed.getAsJsonObject("telecom").deepCopy());
        if (c.agent != null) {
            JsonObject info = new JsonObject();
            info.addProperty("extraAccountId", 1);
            info.addProperty("msisdn", c.agent.msisdn);
            info.addProperty("type", 1);
            info.addProperty("code", "PROMOTION");
            JsonObject name = new JsonObject();
            for (String lang : new String[] {"en", "km", "vi", "zh"}) name.addProperty(lang, "Promotion account");
            info.add("name", name);
            info.addProperty("balance", 12.5);
            info.addProperty("currencyCode", "840");
            info.addProperty("currencyName", "USD");
            info.addProperty("status", 1);
            o.add("metfonePromotionAccountInfo", info);
        }
        return o;
    }
}
