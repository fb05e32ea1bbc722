/*
 * Part of the stand-in backend server (see StandInServer): the two steps every money job shares.
 * An …/info route calls begin (form and PIN checked, fee, commission, discount and total from the
 * fee table, pending under a new transId, OTP sent where needed); its confirm route calls confirm
 * (transId, PIN and OTP checked, money moved, transaction recorded for history and receipts).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import standin.StandInServer.Account;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class Txn {
    private Txn() { }

    /** The money a confirm moves, given the pending transaction and the agent. */
    interface Work { void run(JsonObject pending, Account agent) throws Exception; }

    /** History group of each category (transactions/categories in seed.json). */
    static int group(String category) {
        if (category.startsWith("TRANSFER")) return 1;
        if (category.startsWith("CUSTOMER") || category.startsWith("CASH") || category.startsWith("WITHDRAW") || category.equals("EXCHANGE_MONEY")) return 2;
        if (category.startsWith("TELCO")) return 3;
        if (category.startsWith("SAVING")) return 5;
        if (category.startsWith("PROMOTION") || category.startsWith("GAME")) return 6;
        return 4;
    }

    static String plain(BigDecimal amount, int currency) {
        return amount.setScale(currency == StandInServer.KHR ? 0 : 2, RoundingMode.HALF_UP).toPlainString();
    }

    static String code(int currency) { return currency == StandInServer.KHR ? "KHR" : "USD"; }

    static int currency(Call c, String key) {
        int cur = c.integer(key, -1);
        if (cur != StandInServer.USD && cur != StandInServer.KHR) throw new Fail(1, "ERR_CURRENCY_INVALID", "Invalid currency");
        return cur;
    }

    /** A positive amount from the body. */
    static BigDecimal amount(Call c, String key) {
        BigDecimal a = c.amount(key);
        if (a.signum() <= 0) throw new Fail(1, "ERR_AMOUNT_INVALID", "Enter an amount greater than zero");
        return a;
    }

    static void afford(Account a, int currency, BigDecimal amount) {
        if (a.balance(currency).compareTo(amount) < 0) throw new Fail(1, "ERR_BALANCE_NOT_ENOUGH", "The balance is not enough");
    }

    /**
     * Starts a transaction of the agent: fee, commission and discount from the fee table, total =
     * amount + fee - discount (what leaves the paying account), customerAmount = amount + fee.
     * The discount is sent as the table's percent, as the app shows it.
     * The agent's PIN is checked where the request carries one.
     */
    static JsonObject begin(StandInServer s, Call c, String category, String feeService, int currency, BigDecimal amount) {
        Account agent = c.agent();
        if (c.body.has("pin")) c.checkPin("pin");
        BigDecimal[] f = s.fees(feeService, amount, currency);
        JsonObject p = new JsonObject();
        p.addProperty("transId", s.newTransId());
        p.addProperty("transType", category);
        p.addProperty("category", category);
        p.addProperty("currency", currency);
        p.addProperty("currencyCode", code(currency));
        p.addProperty("amount", plain(amount, currency));
        p.addProperty("fee", plain(f[0], currency));
        p.addProperty("commission", plain(f[1], currency));
        p.addProperty("discount", s.feeRule(feeService).get("discountPercent").getAsString());
        p.addProperty("totalAmount", plain(amount.add(f[0]).subtract(f[2]), currency));
        p.addProperty("customerAmount", plain(amount.add(f[0]), currency));
        p.addProperty("balance", plain(agent.balance(currency), currency));
        p.addProperty("senderMsisdn", agent.msisdn);
        p.addProperty("senderName", agent.name);
        p.addProperty("requireOtp", 0);
        p.addProperty("expiredOtp", 0);
        p.addProperty("_agent", agent.msisdn);
        s.pending.put(p.get("transId").getAsString(), p);
        return p;
    }

    static BigDecimal big(JsonObject p, String key) { return new BigDecimal(p.get(key).getAsString()); }

    static int cur(JsonObject p) { return p.get("currency").getAsInt(); }

    /** Sends the OTP of a pending transaction: to this phone, or (null) to the agent when the agent has an OTP channel set. */
    static JsonObject otp(StandInServer s, JsonObject p, String msisdn) {
        Account agent = s.accounts.get(p.get("_agent").getAsString());
        if (msisdn == null && agent.otpType != 1 && agent.otpType != 2) return p;
        String to = msisdn == null ? agent.msisdn : msisdn;
        p.addProperty("_otpTo", to);
        p.addProperty("requireOtp", 1);
        p.addProperty("expiredOtp", s.sendOtp(p.get("transId").getAsString(), to));
        return p;
    }

    /** Resends the OTP of a pending transaction of this agent. */
    static JsonObject resend(StandInServer s, Call c, String transId) {
        JsonObject p = pending(s, c, transId);
        if (!p.has("_otpTo")) throw new Fail(1, "ERR_OTP_NOT_REQUIRED", "This transaction needs no OTP");
        p.addProperty("expiredOtp", s.sendOtp(transId, p.get("_otpTo").getAsString()));
        return p;
    }

    static JsonObject pending(StandInServer s, Call c, String transId) {
        JsonObject p = s.pending.get(transId);
        if (p == null || !c.agent().msisdn.equals(p.get("_agent").getAsString())) {
            throw new Fail(1, "ERR_TRANS_NOT_FOUND", "The transaction was not found or has expired");
        }
        return p;
    }

    /** Confirms a pending transaction: transId, PIN (where sent) and OTP, then the work, then the record. */
    static JsonObject confirm(StandInServer s, Call c, Work work) throws Exception {
        Account agent = c.agent();
        String transId = c.str("transId");
        JsonObject p = pending(s, c, transId);
        // The confirm screens send an empty PIN (it was checked at the info step).
        if (c.body.has("pin") && !c.str("pin").isEmpty()) c.checkPin("pin");
        if (p.get("requireOtp").getAsInt() == 1) s.checkOtp(transId, p.get("_otpTo").getAsString(), c.str("otp"));
        work.run(p, agent);
        s.pending.remove(transId);
        p.addProperty("balance", plain(agent.balance(cur(p)), cur(p)));
        p.addProperty("transTime", System.currentTimeMillis());
        JsonObject r = p.deepCopy();
        r.addProperty("msisdn", agent.msisdn);
        r.addProperty("transAmount", p.get("amount").getAsString());
        r.addProperty("transFee", p.get("fee").getAsString());
        if (p.has("content")) r.addProperty("transContent", p.get("content").getAsString());
        r.addProperty("favorited", 0);
        r.addProperty("status", 1);
        if (!r.has("_group")) r.addProperty("_group", group(p.get("category").getAsString()));
        if (!r.has("_direction")) r.addProperty("_direction", "out");
        if (!r.has("_typeName")) describe(r, p.get("category").getAsString(), null, p.has("receiverMsisdn") ? p.get("receiverMsisdn").getAsString() : "");
        s.record(r);
        return out(p);
    }

    /** Fills the transaction fields that a non-transaction answer of a transaction type leaves out (the app's classes read them as non-null). */
    static JsonObject base(JsonObject o) {
        for (String key : new String[] {"transId", "fee", "amount", "balance", "commission", "totalAmount"}) if (!o.has(key)) o.addProperty(key, "");
        return o;
    }

    /** The answer: the transaction without the server's own (underscore) fields. */
    static JsonObject out(JsonObject p) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** Pays the pending total out of the agent (to an outside party) and gives the agent its commission. */
    static void payOut(StandInServer s, JsonObject p, Account agent) {
        int cur = cur(p);
        s.move(agent, null, cur, big(p, "totalAmount"), BigDecimal.ZERO);
        s.move(null, agent, cur, BigDecimal.ZERO, big(p, "commission"));
    }

    /** The agent's role in history: what the row is called and which screen icon it gets. */
    static void describe(JsonObject p, String name, String screen, String shortContent) {
        JsonObject n = new JsonObject();
        for (String lang : new String[] {"en", "km", "vi", "zh"}) n.addProperty(lang, name);
        p.add("_typeName", n);
        if (screen != null) p.addProperty("_screen", screen);
        p.addProperty("_short", shortContent);
    }
}
