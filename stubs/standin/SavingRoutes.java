/*
 * Part of the stand-in backend server (see StandInServer): e-saving. The server keeps each
 * agent's saving accounts (seed.json's savingAccounts: principal, currency, term rate, rollover
 * type, start and end dates, movements); the balance is the principal plus the interest accrued
 * so far at the term's yearly rate. Opening, adding money and closing move money between the
 * agent's balance and the saving account.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import standin.StandInServer.Account;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class SavingRoutes {
    private SavingRoutes() { }

    static void register(StandInServer s) {
        s.on("GET", "v2/savings/all-info", c -> {
            Account agent = c.agent();
            JsonObject o = new JsonObject();
            o.add("rates", s.array("savingRates"));
            o.add("rollOvers", s.array("rollOvers"));
            JsonArray accounts = new JsonArray();
            for (JsonElement e : s.list("savingAccounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("owner").getAsString().equals(agent.msisdn)) accounts.add(view(s, a));
            }
            o.add("accounts", accounts);
            o.addProperty("informationUrl", s.seed.getAsJsonObject("support").get("savingInfoUrl").getAsString());
            o.addProperty("termOfUseUrl", s.seed.getAsJsonObject("support").get("savingTermsUrl").getAsString());
            return o;
        });
        s.on("POST", "v2/savings/account/info", c -> {
            JsonObject a = account(s, c);
            JsonObject o = view(s, a);
            o.add("rollOverType", o.remove("rollOver"));
            o.addProperty("amount", a.get("principal").getAsString());
            o.addProperty("requireOtp", 0);
            o.addProperty("expiredOtp", 0);
            return Txn.base(o);
        });
        s.on("POST", "v2/savings/open-account/info", c -> openInfo(s, c));
        s.on("POST", "v2/savings/open-account", c -> Txn.confirm(s, c, (p, agent) -> {
            s.move(agent, null, Txn.cur(p), Txn.big(p, "totalAmount"), BigDecimal.ZERO);
            JsonObject a = new JsonObject();
            a.addProperty("owner", agent.msisdn);
            a.addProperty("accountNumber", "SA" + p.get("transId").getAsString());
            a.addProperty("principal", p.get("amount").getAsString());
            a.addProperty("currency", Txn.cur(p));
            a.addProperty("rateId", p.getAsJsonObject("interestRate").get("id").getAsInt());
            a.addProperty("rollOverType", p.getAsJsonObject("rollOverType").get("type").getAsInt());
            a.addProperty("startDate", p.get("startDate").getAsLong());
            a.addProperty("endDate", p.get("endDate").getAsLong());
            a.add("movements", new JsonArray());
            movement(a, Txn.big(p, "amount"), 1);
            s.list("savingAccounts").add(a);
            p.addProperty("accountNumber", a.get("accountNumber").getAsString());
            p.addProperty("savingAccountBalance", p.get("amount").getAsString());
        }));
        s.on("POST", "v2/savings/account/add-money/info", c -> {
            JsonObject a = account(s, c);
            int cur = a.get("currency").getAsInt();
            JsonObject p = Txn.begin(s, c, "SAVING_ADD_MONEY", "saving", cur, Txn.amount(c, "amount"));
            Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
            details(s, p, a);
            p.addProperty("savingAccountBalance", Txn.plain(balance(s, a).add(Txn.big(p, "amount")), cur));
            Txn.describe(p, "Add money to saving account", "saving-account-open", a.get("accountNumber").getAsString());
            return Txn.out(Txn.otp(s, p, null));
        });
        s.on("POST", "v2/savings/account/add-money", c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject a = find(s, agent, p.get("accountNumber").getAsString());
            s.move(agent, null, Txn.cur(p), Txn.big(p, "totalAmount"), BigDecimal.ZERO);
            a.addProperty("principal", Txn.plain(new BigDecimal(a.get("principal").getAsString()).add(Txn.big(p, "amount")), Txn.cur(p)));
            movement(a, Txn.big(p, "amount"), 2);
            p.addProperty("savingAccountBalance", Txn.plain(balance(s, a), Txn.cur(p)));
        }));
        s.on("POST", "v2/savings/account/finalize/info", c -> {
            JsonObject a = account(s, c);
            int cur = a.get("currency").getAsInt();
            JsonObject p = Txn.begin(s, c, "SAVING_FINALIZE", "savingclose", cur, balance(s, a));
            details(s, p, a);
            p.addProperty("totalAmount", Txn.plain(Txn.big(p, "amount").subtract(Txn.big(p, "fee")), cur));
            p.addProperty("savingAccountBalance", Txn.plain(balance(s, a), cur));
            p.addProperty("_direction", "in");
            Txn.describe(p, "Close saving account", "saving-account-open", a.get("accountNumber").getAsString());
            return Txn.out(Txn.otp(s, p, null));
        });
        s.on("POST", "v2/savings/account/finalize", c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject a = find(s, agent, p.get("accountNumber").getAsString());
            s.list("savingAccounts").remove(a);
            s.move(null, agent, Txn.cur(p), BigDecimal.ZERO, Txn.big(p, "totalAmount"));
        }));
        s.on("POST", "v2/savings/account/transactions", c -> {
            c.checkPin("pin");
            JsonObject a = account(s, c);
            JsonObject o = new JsonObject();
            o.addProperty("transId", s.newTransId());
            o.addProperty("accountNumber", a.get("accountNumber").getAsString());
            JsonArray list = new JsonArray();
            JsonArray moves = a.getAsJsonArray("movements");
            for (int i = moves.size() - 1; i >= 0; i--) list.add(moves.get(i).deepCopy());
            o.add("transactions", list);
            return o;
        });
    }

    private static JsonObject find(StandInServer s, Account agent, String number) {
        JsonObject a = s.find("savingAccounts", "accountNumber", number);
        if (a == null || !a.get("owner").getAsString().equals(agent.msisdn)) throw new Fail(1, "ERR_SAVING_NOT_FOUND", "Saving account not found");
        return a;
    }

    private static JsonObject account(StandInServer s, Call c) { return find(s, c.agent(), c.str("accountNumber")); }

    private static void movement(JsonObject a, BigDecimal amount, int type) {
        JsonObject m = new JsonObject();
        m.addProperty("transDate", System.currentTimeMillis());
        m.addProperty("amount", amount.doubleValue());
        m.addProperty("currency", a.get("currency").getAsInt());
        m.addProperty("type", type);
        a.getAsJsonArray("movements").add(m);
    }

    private static JsonObject byField(StandInServer s, String list, String field, int value) {
        for (JsonElement e : s.list(list)) if (e.getAsJsonObject().get(field).getAsInt() == value) return e.getAsJsonObject().deepCopy();
        throw new Fail(1, "ERR_SAVING_TERM_INVALID", "Unknown term or rollover type");
    }

    /** Principal plus the interest accrued since the start, at the term's yearly rate. */
    static BigDecimal balance(StandInServer s, JsonObject a) {
        int cur = a.get("currency").getAsInt();
        BigDecimal principal = new BigDecimal(a.get("principal").getAsString());
        BigDecimal rate = new BigDecimal(byField(s, "savingRates", "id", a.get("rateId").getAsInt()).get("rate").getAsString().replace("%", ""));
        long days = Math.max(0, (Math.min(System.currentTimeMillis(), a.get("endDate").getAsLong()) - a.get("startDate").getAsLong()) / 86400000L);
        BigDecimal interest = principal.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(36500), cur == StandInServer.KHR ? 0 : 2, RoundingMode.DOWN);
        return principal.add(interest);
    }

    /** A SavingAccount as the app reads it. */
    private static JsonObject view(StandInServer s, JsonObject a) {
        int cur = a.get("currency").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("accountNumber", a.get("accountNumber").getAsString());
        o.addProperty("balance", Txn.plain(balance(s, a), cur));
        o.addProperty("currency", cur);
        o.add("rollOver", byField(s, "rollOvers", "type", a.get("rollOverType").getAsInt()));
        o.add("interestRate", byField(s, "savingRates", "id", a.get("rateId").getAsInt()));
        o.addProperty("startDate", a.get("startDate").getAsLong());
        o.addProperty("endDate", a.get("endDate").getAsLong());
        return o;
    }

    private static void details(StandInServer s, JsonObject p, JsonObject a) {
        JsonObject v = view(s, a);
        p.addProperty("accountNumber", v.get("accountNumber").getAsString());
        p.addProperty("bankAccountNumber", v.get("accountNumber").getAsString());
        p.add("interestRate", v.get("interestRate"));
        p.add("rollOverType", v.get("rollOver"));
        p.addProperty("startDate", v.get("startDate").getAsLong());
        p.addProperty("endDate", v.get("endDate").getAsLong());
        p.addProperty("coreBankTransId", "CB" + p.get("transId").getAsString());
    }

    private static JsonObject openInfo(StandInServer s, Call c) {
        int cur = Txn.currency(c, "currency");
        JsonObject rate = null;
        for (JsonElement e : s.list("savingRates")) {
            if (e.getAsJsonObject().get("termDuration").getAsInt() == c.integer("termDuration", -1)) rate = e.getAsJsonObject().deepCopy();
        }
        if (rate == null) throw new Fail(1, "ERR_SAVING_TERM_INVALID", "Unknown term");
        JsonObject rollOver = byField(s, "rollOvers", "type", c.integer("rollOverType", -1));
        BigDecimal amount = Txn.amount(c, "amount");
        BigDecimal min = s.seed.getAsJsonObject("savingMinimum").get(Txn.code(cur)).getAsBigDecimal();
        if (amount.compareTo(min) < 0) throw new Fail(1, "ERR_AMOUNT_LIMIT", "The minimum deposit is " + min.toPlainString() + " " + Txn.code(cur));
        JsonObject p = Txn.begin(s, c, "SAVING_OPEN", "saving", cur, amount);
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        Calendar end = Calendar.getInstance();
        p.addProperty("startDate", end.getTimeInMillis());
        end.add(Calendar.MONTH, rate.get("termDuration").getAsInt());
        p.addProperty("endDate", end.getTimeInMillis());
        p.add("interestRate", rate);
        p.add("rollOverType", rollOver);
        p.addProperty("coreBankTransId", "CB" + p.get("transId").getAsString());
        Txn.describe(p, "Open saving account", "saving-account-open", rate.get("termDuration").getAsString() + " " + rate.get("termUnit").getAsString());
        return Txn.out(Txn.otp(s, p, null));
    }
}
