/*
 * Part of the stand-in backend server (see StandInServer): transfers to e-money and non-e-money
 * phones, local banks and providers, Acleda cash-in, Vietnam; customer cash-in and cash-out;
 * request cash, agent cash-out and USD/KHR exchange. Banks and providers are outside parties;
 * money sent to a non-e-money phone (or requested as cash, or cashed out by the agent) is held
 * under a private code until an agent pays it out (withdraw/agent).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import standin.StandInServer.Account;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class MoneyRoutes {
    private MoneyRoutes() { }

    static void register(StandInServer s) {
        s.on("POST", "v2/transfer/info", c -> transferInfo(s, c));
        s.on("POST", "v2/transfer", c -> Txn.confirm(s, c, (p, agent) -> {
            Account to = s.accounts.get(p.get("receiverMsisdn").getAsString());
            if ("TRANSFER_EMONEY".equals(p.get("category").getAsString())) {
                s.move(agent, to, Txn.cur(p), Txn.big(p, "totalAmount"), Txn.big(p, "amount"));
                s.move(null, agent, Txn.cur(p), BigDecimal.ZERO, Txn.big(p, "commission"));
            } else {
                Txn.payOut(s, p, agent);
                hold(s, p, p.get("receiverMsisdn").getAsString());
            }
            p.addProperty("agentNotificationMessage", "You sent " + p.get("amount").getAsString() + " " + Txn.code(Txn.cur(p)) + " to " + p.get("receiverMsisdn").getAsString());
        }));
        s.on("GET", "v2/otp/{transId}", c -> {
            Txn.resend(s, c, c.params.get("transId"));
            return new JsonObject();
        });
        s.on("GET", "v2/banking/banks/{transType}", c -> banks(s, c));
        s.on("POST", "v2/banking/transfer/info", c -> bankInfo(s, c, c.str("bankCode"), false));
        s.on("POST", "v2/banking/acleda/transfer/info", c -> bankInfo(s, c, "ACL", false));
        s.on("POST", "v2/banking/acleda/cashin/info", c -> bankInfo(s, c, "ACL", true));
        StandInServer.Route bankConfirm = c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject account = s.find("bankAccounts", "accountNumber", p.get("accountNumber").getAsString());
            String key = Txn.cur(p) == StandInServer.KHR ? "khr" : "usd";
            BigDecimal held = account.get(key).getAsBigDecimal();
            if (p.has("_direction")) {
                if (held.compareTo(Txn.big(p, "totalAmount")) < 0) throw new Fail(1, "ERR_BANK_BALANCE", "The bank account's balance is not enough");
                account.addProperty(key, held.subtract(Txn.big(p, "totalAmount")));
                s.move(null, agent, Txn.cur(p), BigDecimal.ZERO, Txn.big(p, "amount"));
            } else {
                Txn.payOut(s, p, agent);
                account.addProperty(key, held.add(Txn.big(p, "amount")));
            }
        });
        s.on("POST", "v2/banking/transfer", bankConfirm);
        s.on("POST", "v2/banking/acleda/transfer", bankConfirm);
        s.on("POST", "v2/banking/acleda/cashin", bankConfirm);
        s.on("GET", "v2/vn/transfer/banks", c -> {
            c.agent();
            JsonObject o = new JsonObject();
            o.add("banks", s.array("vnBanks"));
            return o;
        });
        s.on("POST", "v2/vn/transfer/info", c -> vnInfo(s, c));
        s.on("POST", "v2/vn/transfer", c -> Txn.confirm(s, c, (p, agent) -> Txn.payOut(s, p, agent)));
        s.on("POST", "v2/cashin/info", c -> {
            int cur = Txn.currency(c, "currency");
            Account to = customer(s, c.str("receiverMsisdn"));
            JsonObject p = Txn.begin(s, c, "CUSTOMER_CASHIN", "cashin", cur, Txn.amount(c, "amount"));
            Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
            p.addProperty("receiverMsisdn", to.msisdn);
            p.addProperty("receiverName", to.name);
            Txn.describe(p, "Customer cash-in", null, to.msisdn + " - " + to.name);
            return Txn.out(Txn.otp(s, p, null));
        });
        s.on("POST", "v2/cashin", c -> Txn.confirm(s, c, (p, agent) -> {
            s.move(agent, s.accounts.get(p.get("receiverMsisdn").getAsString()), Txn.cur(p), Txn.big(p, "totalAmount"), Txn.big(p, "amount"));
            s.move(null, agent, Txn.cur(p), BigDecimal.ZERO, Txn.big(p, "commission"));
        }));
        s.on("POST", "v2/withdraw/agent/info", c -> byCodeInfo(s, c));
        s.on("POST", "v2/withdraw/agent", c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject code = heldCode(s, p.get("receiverMsisdn").getAsString(), p.get("privateCode").getAsString());
            code.addProperty("paid", true);
            s.move(null, agent, Txn.cur(p), BigDecimal.ZERO, Txn.big(p, "amount").add(Txn.big(p, "commission")));
        }));
        s.on("POST", "v2/withdraw/byphone/info", c -> byPhoneInfo(s, c));
        s.on("POST", "v2/withdraw/byphone/otp", c -> {
            JsonObject p = Txn.pending(s, c, c.str("transId"));
            s.pending.remove(c.str("transId"));
            p.addProperty("transId", s.newTransId());
            s.pending.put(p.get("transId").getAsString(), p);
            return Txn.out(Txn.resend(s, c, p.get("transId").getAsString()));
        });
        s.on("POST", "v2/withdraw/byphone", c -> Txn.confirm(s, c, (p, agent) -> {
            int cur = Txn.cur(p);
            s.move(s.accounts.get(p.get("receiverMsisdn").getAsString()), null, cur, Txn.big(p, "customerAmount"), BigDecimal.ZERO);
            s.move(null, agent, cur, BigDecimal.ZERO, Txn.big(p, "amount").add(Txn.big(p, "commission")));
        }));
        s.on("POST", "v2/withdraw/request/info", c -> {
            int cur = Txn.currency(c, "currency");
            JsonObject p = Txn.begin(s, c, "REQUEST_CASH", "request", cur, Txn.amount(c, "amount"));
            Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
            p.addProperty("receiverMsisdn", c.agent().msisdn);
            p.addProperty("receiverName", c.agent().name);
            p.addProperty("content", c.str("content"));
            Txn.describe(p, "Request cash", null, c.str("content"));
            return Txn.out(Txn.otp(s, p, null));
        });
        s.on("POST", "v2/withdraw/request", c -> Txn.confirm(s, c, (p, agent) -> {
            Txn.payOut(s, p, agent);
            hold(s, p, agent.msisdn);
        }));
        s.on("POST", "v2/withdraw/customer/info", c -> {
            int cur = Txn.currency(c, "currency");
            JsonObject p = Txn.begin(s, c, "CASH_OUT", "withdraw", cur, Txn.amount(c, "amount"));
            Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
            p.addProperty("receiverMsisdn", s.seed.getAsJsonObject("appConfigs").get("HOT_LINE").getAsString());
            p.addProperty("receiverName", "e-Money master agent");
            Txn.describe(p, "Agent cash-out", null, "Cash-out of own e-money");
            return Txn.out(Txn.otp(s, p, null));
        });
        s.on("POST", "v2/withdraw/customer", c -> Txn.confirm(s, c, (p, agent) -> {
            Txn.payOut(s, p, agent);
            hold(s, p, agent.msisdn);
        }));
        s.on("POST", "v2/exchange/info", c -> exchangeInfo(s, c));
        s.on("POST", "v2/exchange", c -> Txn.confirm(s, c, (p, agent) -> {
            int to = p.get("exchangeCurrency").getAsInt();
            s.move(agent, null, Txn.cur(p), Txn.big(p, "totalAmount"), BigDecimal.ZERO);
            s.move(null, agent, to, BigDecimal.ZERO, Txn.big(p, "exchangeAmount"));
            p.addProperty("exchangeBalance", Txn.plain(agent.balance(to), to));
        }));
    }

    static Account customer(StandInServer s, String msisdn) {
        Account a = s.accounts.get(TelecomRoutes.phone(msisdn));
        if (a == null || !"customer".equals(a.type)) throw new Fail(1, "ERR_ACCOUNT_NOT_FOUND", "This phone number has no e-Money customer account");
        return a;
    }

    private static JsonObject transferInfo(StandInServer s, Call c) {
        int cur = Txn.currency(c, "currency");
        boolean emoney = c.integer("option", 0) == 0;
        String to = TelecomRoutes.phone(c.str("receiverMsisdn"));
        if (!to.matches("0\\d{8,9}")) throw new Fail(1, "ERR_MSISDN_INVALID", "Invalid phone number");
        Account receiver = s.accounts.get(to);
        if (emoney && receiver == null) throw new Fail(1, "ERR_ACCOUNT_NOT_FOUND", "This phone number has no e-Money account");
        if (to.equals(c.agent().msisdn)) throw new Fail(1, "ERR_SAME_ACCOUNT", "You cannot transfer to yourself");
        String category = emoney ? "TRANSFER_EMONEY" : "TRANSFER_NON_EMONEY";
        JsonObject p = Txn.begin(s, c, category, emoney ? "transfer" : "nonemoney", cur, Txn.amount(c, "amount"));
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.addProperty("receiverMsisdn", to);
        p.addProperty("receiverName", receiver == null ? "" : receiver.name);
        p.addProperty("content", c.str("content"));
        p.addProperty("option", emoney ? 0 : 2);
        Txn.describe(p, emoney ? "Transfer e-Money" : "Transfer to non e-Money", emoney ? "transfer-emoney" : "transfer-non-emoney", to);
        return Txn.out(Txn.otp(s, p, null));
    }

    /** Keeps the pending amount under a new private code for this phone, to be paid out by an agent. */
    private static void hold(StandInServer s, JsonObject p, String msisdn) {
        String code = String.format("%06d", (long) (Math.random() * 1000000));
        JsonObject held = new JsonObject();
        held.addProperty("msisdn", msisdn);
        held.addProperty("code", code);
        held.addProperty("amount", p.get("amount").getAsString());
        held.addProperty("currency", Txn.cur(p));
        held.addProperty("paid", false);
        s.list("heldCodes").add(held);
        p.addProperty("privateCode", code);
        p.addProperty("customerNotificationMessage", "You have received " + p.get("amount").getAsString() + " "
                + Txn.code(Txn.cur(p)) + " from " + p.get("senderName").getAsString() + ". Private code: " + code);
        s.sendSms(msisdn, p.get("customerNotificationMessage").getAsString());
    }

    private static JsonObject heldCode(StandInServer s, String msisdn, String code) {
        for (JsonElement e : s.list("heldCodes")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("msisdn").getAsString().equals(msisdn) && h.get("code").getAsString().equals(code) && !h.get("paid").getAsBoolean()) return h;
        }
        throw new Fail(1, "ERR_PRIVATE_CODE_INVALID", "The phone number or private code is incorrect");
    }

    private static JsonObject byCodeInfo(StandInServer s, Call c) {
        JsonObject held = heldCode(s, c.str("receiverMsisdn"), c.str("privateCode"));
        int cur = held.get("currency").getAsInt();
        JsonObject p = Txn.begin(s, c, "CUSTOMER_CASHOUT", "collect", cur, held.get("amount").getAsBigDecimal());
        p.addProperty("receiverMsisdn", c.str("receiverMsisdn"));
        Account a = s.accounts.get(c.str("receiverMsisdn"));
        p.addProperty("receiverName", a == null ? "" : a.name);
        p.addProperty("privateCode", c.str("privateCode"));
        p.addProperty("_direction", "in");
        Txn.describe(p, "Customer cash-out by code", "customer-cashout", c.str("receiverMsisdn"));
        return Txn.out(Txn.otp(s, p, null));
    }

    private static JsonObject byPhoneInfo(StandInServer s, Call c) {
        int cur = Txn.currency(c, "currency");
        Account customer = customer(s, c.str("customerPhone"));
        JsonObject p = Txn.begin(s, c, "CUSTOMER_CASHOUT_BY_PHONE", "cashout", cur, Txn.amount(c, "amount"));
        Txn.afford(customer, cur, Txn.big(p, "customerAmount"));
        p.addProperty("receiverMsisdn", customer.msisdn); // the app shows the receiver as the customer
        p.addProperty("receiverName", customer.name);
        p.addProperty("totalAmount", p.get("customerAmount").getAsString());
        p.addProperty("_direction", "in");
        Txn.describe(p, "Customer cash-out by phone", "customer-cashout", customer.msisdn + " - " + customer.name);
        return Txn.out(Txn.otp(s, p, customer.msisdn));
    }

    private static JsonObject banks(StandInServer s, Call c) {
        c.agent();
        String type = c.params.get("transType");
        JsonObject o = new JsonObject();
        for (String list : new String[] {"linkedBanks", "localBanks", "paymentServiceProviders", "otherProviders", "bakongBanks"}) {
            o.add(list, new JsonArray());
        }
        for (JsonElement e : s.list("banks")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            String list = b.remove("list").getAsString();
            boolean provider = list.equals("paymentServiceProviders");
            if (type.equals("in") ? !b.get("bankCode").getAsString().equals("ACL") : type.equals("provider-out") != provider) continue;
            b.addProperty("cashType", type.equals("in") ? "in" : "out");
            o.getAsJsonArray(provider ? "otherProviders" : list).add(b); // the provider screen reads otherProviders
        }
        o.addProperty("requireOtp", 0);
        o.addProperty("expiredOtp", 0);
        o.addProperty("currency", 0);
        return o;
    }

    private static JsonObject bankInfo(StandInServer s, Call c, String bankCode, boolean cashIn) {
        int cur = Txn.currency(c, "currency");
        JsonObject bank = s.find("banks", "bankCode", bankCode);
        if (bank == null || bankCode.isEmpty()) throw new Fail(1, "ERR_BANK_NOT_FOUND", "Unknown bank");
        if (bank.get("status").getAsInt() == 0) throw new Fail(1, "ERR_BANK_MAINTENANCE", "This bank is under maintenance");
        BigDecimal amount = Txn.amount(c, "amount");
        JsonObject conf = bank.getAsJsonObject("configurations");
        String suffix = (cashIn ? "CashIn" : "CashOut") + (cur == StandInServer.KHR ? "Khr" : "Usd");
        if (amount.compareTo(conf.get("min" + suffix).getAsBigDecimal()) < 0 || amount.compareTo(conf.get("max" + suffix).getAsBigDecimal()) > 0) {
            throw new Fail(1, "ERR_AMOUNT_LIMIT", "The amount must be between " + conf.get("min" + suffix).getAsString() + " and " + conf.get("max" + suffix).getAsString());
        }
        JsonObject account = s.find("bankAccounts", "accountNumber", c.str("accountNumber"));
        if (account == null || !account.get("bankCode").getAsString().equals(bankCode)) {
            throw new Fail(1, "ERR_BANK_ACCOUNT_NOT_FOUND", "The account number was not found at " + bank.get("bankShortName").getAsString());
        }
        JsonObject p = Txn.begin(s, c, cashIn ? "TRANSFER_LOCAL_BANK_ACLEDA_IN" : "TRANSFER_LOCAL_BANK", cashIn ? "bankin" : "bank", cur, amount);
        if (!cashIn) Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.addProperty("transType", cashIn ? "CASH_IN_BANK" : "CASH_OUT");
        p.addProperty("accountNumber", c.str("accountNumber"));
        p.addProperty("bankAccountNumber", c.str("accountNumber"));
        p.addProperty("accountName", account.get("accountName").getAsString());
        p.addProperty("receiverName", account.get("accountName").getAsString());
        p.addProperty("receiverMsisdn", c.str("accountNumber"));
        p.addProperty("bankCode", bankCode);
        p.addProperty("bankName", bank.get("bankName").getAsString());
        p.addProperty("sessionId", s.newToken());
        p.addProperty("paymentTokenId", s.newToken());
        p.addProperty("invoiceId", "INV" + p.get("transId").getAsString());
        if (cashIn) p.addProperty("_direction", "in");
        p.addProperty("_feature", cashIn ? "receives-provider" : "transfer-bank-provider");
        Txn.describe(p, cashIn ? "Cash-in from " + bank.get("bankShortName").getAsString() : "Transfer to " + bank.get("bankShortName").getAsString(), null, c.str("accountNumber"));
        return Txn.out(Txn.otp(s, p, null));
    }

    private static JsonObject vnInfo(StandInServer s, Call c) {
        int cur = Txn.currency(c, "currency");
        JsonObject bank = s.find("vnBanks", "id", c.str("receiverBankId"));
        if (bank == null) throw new Fail(1, "ERR_BANK_NOT_FOUND", "Unknown bank");
        boolean showroom = bank.get("type").getAsInt() == 3;
        String receiver = showroom ? c.str("receiverMsisdn") : c.str("receiverAccountNumber");
        if (receiver.isEmpty() || c.str("receiverName").isEmpty()) {
            throw new Fail(1, "ERR_RECEIVER_INVALID", showroom ? "Enter the receiver's phone and name" : "Enter the receiver's account number and name");
        }
        if (c.str("senderPhone").isEmpty() || c.str("senderName").isEmpty() || c.str("senderId").isEmpty()) {
            throw new Fail(1, "ERR_SENDER_INVALID", "Enter the sender's phone, name and ID");
        }
        int to = c.integer("receiverCurrency", 2);
        BigDecimal seeded = to == cur ? BigDecimal.ONE : s.seed.getAsJsonObject("rates").get(Txn.code(cur) + "_" + (to == 2 ? "VND" : "USD")).getAsBigDecimal();
        // The app reads the rate as "1 <sent> = rate <received>"; the seed's KHR_USD is KHR for 1 USD.
        BigDecimal rate = to == 2 ? seeded : BigDecimal.ONE.divide(seeded, 8, RoundingMode.HALF_UP).stripTrailingZeros();
        BigDecimal amount = Txn.amount(c, "amount");
        JsonObject p = Txn.begin(s, c, "TRANSFER_VIETNAM", "vn", cur, amount);
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.addProperty("transType", "TRANSFER_VN");
        p.add("vnBankInfo", bank.deepCopy());
        p.addProperty("exchangeRate", rate.toPlainString());
        BigDecimal exchanged = to == 2 ? amount.multiply(seeded).setScale(0, RoundingMode.HALF_UP) : amount.divide(seeded, 2, RoundingMode.DOWN);
        p.addProperty("exchangeAmount", exchanged.toPlainString());
        p.addProperty("receiverName", c.str("receiverName"));
        p.addProperty("receiverMsisdn", receiver);
        p.addProperty("receiverCurrency", to);
        p.addProperty("content", c.str("content"));
        p.addProperty("senderMsisdn", c.str("senderPhone"));
        p.addProperty("senderName", c.str("senderName"));
        p.addProperty("senderId", c.str("senderId"));
        p.addProperty("vnBankId", bank.get("id").getAsString());
        Txn.describe(p, "Transfer to Vietnam", "transfer-vn", c.str("receiverName") + " - " + receiver);
        return Txn.out(Txn.otp(s, p, null));
    }

    private static JsonObject exchangeInfo(StandInServer s, Call c) {
        int from = Txn.currency(c, "currency");
        int to = from == StandInServer.USD ? StandInServer.KHR : StandInServer.USD;
        BigDecimal amount = Txn.amount(c, "amount");
        JsonObject rates = s.seed.getAsJsonObject("rates");
        BigDecimal exchanged = from == StandInServer.USD
                ? amount.multiply(rates.get("USD_KHR").getAsBigDecimal()).setScale(0, RoundingMode.DOWN)
                : amount.divide(rates.get("KHR_USD").getAsBigDecimal(), 2, RoundingMode.DOWN);
        if (exchanged.signum() <= 0) throw new Fail(1, "ERR_AMOUNT_INVALID", "The amount is too small to exchange");
        JsonObject p = Txn.begin(s, c, "EXCHANGE_MONEY", "exchange", from, amount);
        Txn.afford(c.agent(), from, Txn.big(p, "totalAmount"));
        p.addProperty("serviceCode", "EXCHANGE_MONEY");
        p.addProperty("exchangeRate", rates.get(from == StandInServer.USD ? "USD_KHR" : "KHR_USD").getAsString());
        p.addProperty("exchangeAmount", Txn.plain(exchanged, to));
        p.addProperty("exchangeCurrency", to);
        p.addProperty("exchangeBalance", Txn.plain(c.agent().balance(to).add(exchanged), to));
        Txn.describe(p, "Exchange " + Txn.code(from) + " to " + Txn.code(to), null, Txn.plain(exchanged, to) + " " + Txn.code(to));
        return Txn.out(Txn.otp(s, p, null));
    }
}
