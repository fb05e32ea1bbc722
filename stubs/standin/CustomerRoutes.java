/*
 * Part of the stand-in backend server (see StandInServer): the agent's own PIN and OTP channel,
 * and customers' accounts opened or upgraded by the agent, each confirmed with an OTP sent to the
 * customer's phone.
 */
package standin;

import com.google.gson.JsonObject;
import standin.StandInServer.Account;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class CustomerRoutes {
    private CustomerRoutes() { }

    static void register(StandInServer s) {
        s.on("POST", "v2/account/change-pin", c -> changePin(s, c));
        s.on("POST", "v2/account/change-otp-type", c -> {
            Account a = c.agent();
            c.checkPin("pin");
            int type = c.integer("otpType", 0);
            if (type != -1 && type != 1 && type != 2) throw new Fail(1, "ERR_OTP_TYPE_INVALID", "Invalid OTP type");
            a.otpType = type;
            JsonObject o = new JsonObject();
            o.addProperty("message", type == -1 ? "OTP is turned off" : "OTP will be sent by " + (type == 1 ? "USSD" : "SMS"));
            return o;
        });
        s.on("POST", "v2/customer/new-account/info", c -> {
            String msisdn = c.str("msisdn");
            if (!msisdn.matches("0\\d{8,9}")) throw new Fail(1, "ERR_MSISDN_INVALID", "Invalid phone number");
            if (s.accounts.containsKey(msisdn)) throw new Fail(1, "ERR_ACCOUNT_EXISTS", "This phone number already has an account");
            form(c);
            JsonObject p = pending(s, c, "CUSTOMER_NEW_ACCOUNT", msisdn);
            p.add("requestedData", c.body.deepCopy());
            return Txn.out(Txn.otp(s, p, msisdn));
        });
        s.on("POST", "v2/customer/{otpType}/otp", c -> {
            JsonObject p = Txn.pending(s, c, c.str("transId"));
            if (!c.str("msisdn").equals(p.get("_customer").getAsString())) throw new Fail(1, "ERR_MSISDN_INVALID", "The phone number does not match");
            JsonObject o = new JsonObject();
            o.addProperty("expiredOtp", Txn.resend(s, c, c.str("transId")).get("expiredOtp").getAsInt());
            return o;
        });
        s.on("POST", "v2/customer/new-account", c -> {
            JsonObject p = confirm(s, c);
            JsonObject form = p.getAsJsonObject("requestedData");
            Account a = new Account();
            a.msisdn = p.get("_customer").getAsString();
            a.name = form.get("fullName").getAsString();
            a.birthdate = form.get("dateOfBirth").getAsString();
            a.idNumber = form.get("idNumber").getAsString();
            a.idType = form.get("idType").getAsInt();
            a.gender = form.get("gender").getAsInt();
            a.pin = TelecomRoutes.digits(6);
            s.accounts.put(a.msisdn, a);
            s.sendSms(a.msisdn, "Welcome to e-Money. Your PIN is " + a.pin);
            return Txn.out(p);
        });
        s.on("POST", "v2/customer/upgrade/check", c -> {
            Account a = MoneyRoutes.customer(s, c.str("msisdn"));
            if (a.accountType != 1) throw new Fail(1, "ERR_ACCOUNT_UPGRADED", "This account is already upgraded");
            JsonObject p = pending(s, c, "CUSTOMER_UPGRADE", a.msisdn);
            p.addProperty("transTime", new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new java.util.Date()));
            p.add("userInfo", user(a));
            return Txn.out(p);
        });
        s.on("POST", "v2/customer/upgrade/info", c -> {
            Account a = MoneyRoutes.customer(s, c.str("msisdn"));
            c.checkPin("pin");
            form(c);
            JsonObject p = pending(s, c, "CUSTOMER_UPGRADE", a.msisdn);
            p.add("requestedData", c.body.deepCopy());
            p.add("userInfo", user(a));
            return Txn.out(Txn.otp(s, p, a.msisdn));
        });
        s.on("POST", "v2/customer/upgrade", c -> {
            for (String part : new String[] {"fileFrontId", "fileBackId", "fileIdWithFace"}) {
                if (c.integer(part, 0) <= 0) throw new Fail(1, "ERR_PHOTO_MISSING", "Take the three photos first");
            }
            JsonObject p = confirm(s, c);
            JsonObject form = p.getAsJsonObject("requestedData");
            Account a = s.accounts.get(p.get("_customer").getAsString());
            if (!c.str("msisdn").equals(a.msisdn)) throw new Fail(1, "ERR_MSISDN_INVALID", "The phone number does not match");
            a.name = form.get("fullName").getAsString();
            a.birthdate = form.get("dateOfBirth").getAsString();
            a.idNumber = form.get("idNumber").getAsString();
            a.idType = form.get("idType").getAsInt();
            a.gender = form.get("gender").getAsInt();
            a.accountType = 2;
            return new JsonObject();
        });
    }

    private static void form(Call c) {
        if (c.str("fullName").trim().isEmpty() || c.str("idNumber").trim().isEmpty()) throw new Fail(1, "ERR_INFO_INVALID", "Enter the full name and ID number");
        if (!c.str("dateOfBirth").matches("\\d{2}/\\d{2}/\\d{4}")) throw new Fail(1, "ERR_DATE_INVALID", "Invalid date of birth");
    }

    /** A customer-account job of the agent, pending under a new transId (no money moves). */
    private static JsonObject pending(StandInServer s, Call c, String category, String customer) {
        Account agent = c.agent();
        JsonObject p = new JsonObject();
        p.addProperty("transId", s.newTransId());
        p.addProperty("category", category);
        p.addProperty("currency", StandInServer.USD);
        p.addProperty("balance", Txn.plain(agent.usd, StandInServer.USD));
        p.addProperty("requireOtp", 0);
        p.addProperty("expiredOtp", 0);
        p.addProperty("_agent", agent.msisdn);
        p.addProperty("_customer", customer);
        s.pending.put(p.get("transId").getAsString(), p);
        return Txn.base(p);
    }

    /** Checks the transId and the OTP sent to the customer, and ends the pending job. */
    private static JsonObject confirm(StandInServer s, Call c) {
        JsonObject p = Txn.pending(s, c, c.str("transId"));
        if (!p.has("_otpTo")) throw new Fail(1, "ERR_TRANS_NOT_FOUND", "The transaction was not found or has expired");
        s.checkOtp(c.str("transId"), p.get("_otpTo").getAsString(), c.str("otp"));
        s.pending.remove(c.str("transId"));
        return p;
    }

    private static JsonObject user(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("msisdn", a.msisdn);
        u.addProperty("name", a.name);
        u.addProperty("gender", a.gender);
        u.addProperty("accountInfoType", a.accountType);
        u.addProperty("accountStatus", a.accountStatus);
        u.addProperty("idType", a.idType);
        u.addProperty("idNumber", a.idNumber);
        u.addProperty("dateOfBirth", a.birthdate);
        return u;
    }

    private static JsonObject changePin(StandInServer s, Call c) {
        Account a = c.agent();
        JsonObject o = AuthRoutes.balance(a);
        if (c.str("transId").isEmpty()) {
            c.checkPin("pin");
            String pin = c.str("newPin");
            if (!pin.matches("\\d{6}")) throw new Fail(1, "ERR_PIN_FORMAT", "The new PIN must have 6 digits");
            if (pin.equals(a.pin)) throw new Fail(1, "ERR_PIN_SAME", "The new PIN must differ from the old one");
            JsonObject p = pending(s, c, "CHANGE_PIN", a.msisdn);
            p.addProperty("_newPin", pin);
            Txn.otp(s, p, a.msisdn);
            o.addProperty("status", 4);
            o.addProperty("code", "MSG_OTP_REQUIRED");
            o.addProperty("message", "Enter the OTP sent to your phone");
            o.addProperty("transId", p.get("transId").getAsString());
            o.addProperty("requireOtp", 1);
            o.addProperty("expiredOtp", p.get("expiredOtp").getAsInt());
            return o;
        }
        c.checkPin("pin");
        JsonObject p = confirm(s, c);
        if (!c.str("newPin").equals(p.get("_newPin").getAsString())) throw new Fail(1, "ERR_PIN_CHANGED", "The new PIN differs from the one first entered");
        a.pin = p.get("_newPin").getAsString();
        o.addProperty("transId", c.str("transId"));
        o.addProperty("expiredOtp", 0);
        o.addProperty("message", "Your PIN was changed");
        return o;
    }
}
