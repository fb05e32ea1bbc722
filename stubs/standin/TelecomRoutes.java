/*
 * Part of the stand-in backend server (see StandInServer): phone top-up, prepaid PIN cards (from
 * card stock), Metfone postpaid bills (debts and extras), Metfone data packages, and service
 * bills (electricity, water, microfinance: debts by payment code). Telcos and service providers
 * are outside parties; the agent pays the total and earns the commission.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.security.SecureRandom;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class TelecomRoutes {
    private TelecomRoutes() { }

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer s) {
        s.on("POST", "v2/tel/topup/info", c -> topUpInfo(s, c));
        s.on("POST", "v2/tel/topup", c -> Txn.confirm(s, c, (p, agent) -> Txn.payOut(s, p, agent)));
        s.on("POST", "v2/tel/pincode/info", c -> pinCodeInfo(s, c));
        s.on("POST", "v2/tel/pincode", c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject stock = s.seed.getAsJsonObject("cardStock").getAsJsonObject(p.get("_operator").getAsString());
            String key = p.get("_card").getAsString();
            if (stock.get(key).getAsInt() <= 0) throw new Fail(1, "ERR_OUT_OF_STOCK", "This card is out of stock");
            Txn.payOut(s, p, agent);
            stock.addProperty(key, stock.get(key).getAsInt() - 1);
            p.addProperty("pinCode", digits(14));
            p.addProperty("pincode", p.get("pinCode").getAsString());
            p.addProperty("serial", digits(10));
        }));
        s.on("POST", "v2/tel/bill/debit", c -> {
            c.agent();
            return Txn.base(billAnswer(bill(s, c.str("paymentCode")), new JsonObject(), null));
        });
        s.on("POST", "v2/tel/bill/info", c -> billInfo(s, c));
        s.on("POST", "v2/tel/bill", c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject bill = bill(s, p.get("paymentCode").getAsString());
            Txn.payOut(s, p, agent);
            BigDecimal debt = bill.get("debitAmount").getAsBigDecimal().subtract(Txn.big(p, "_debtPaid")).max(BigDecimal.ZERO);
            bill.addProperty("debitAmount", Txn.plain(debt, 0));
            p.addProperty("debitAmount", Txn.plain(debt, 0));
        }));
        s.on("GET", "v2/tel/services", c -> {
            JsonObject o = s.seed.getAsJsonObject("metfoneServices").deepCopy();
            return o;
        });
        s.on("POST", "v2/tel/exchange/info", c -> exchangeInfo(s, c));
        s.on("POST", "v2/tel/exchange", c -> Txn.confirm(s, c, (p, agent) -> Txn.payOut(s, p, agent)));
        s.on("GET", "v2/services/list", c -> services(s, c, null));
        s.on("GET", "v2/services/list/electricity", c -> services(s, c, "electricity"));
        s.on("GET", "v2/services/list/water", c -> services(s, c, "water"));
        s.on("GET", "v2/services/list/microfinace", c -> services(s, c, "microfinance"));
        s.on("POST", "v2/services/payment/debit", c -> {
            c.agent();
            JsonObject service = service(s, c.str("serviceCode"));
            JsonObject debt = debt(s, c.str("serviceCode"), c.str("paymentCode"));
            JsonObject o = new JsonObject();
            o.addProperty("allowChangeAmount", service.get("type").getAsInt() == 3 ? 1 : 0);
            o.addProperty("amount", debt.get("amount").getAsString());
            o.addProperty("currency", debt.get("currency").getAsInt());
            o.addProperty("paymentCode", c.str("paymentCode"));
            o.addProperty("serviceCode", c.str("serviceCode"));
            o.addProperty("customerName", debt.get("customerName").getAsString());
            o.addProperty("transId", s.newTransId());
            o.addProperty("requireOtp", 0);
            o.addProperty("expiredOtp", 0);
            return o;
        });
        s.on("POST", "v2/services/payment/info", c -> paymentInfo(s, c));
        s.on("POST", "v2/services/payment", c -> Txn.confirm(s, c, (p, agent) -> {
            Txn.payOut(s, p, agent);
            JsonObject debt = s.find("serviceDebts", "paymentCode", p.get("paymentCode").getAsString());
            if (debt != null && debt.get("serviceCode").getAsString().equals(p.get("serviceCode").getAsString())) {
                BigDecimal left = debt.get("amount").getAsBigDecimal().subtract(Txn.big(p, "amount")).max(BigDecimal.ZERO);
                debt.addProperty("amount", Txn.plain(left, debt.get("currency").getAsInt()));
            }
        }));
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    /** The operator of a telecom list (TOPUP or PINCODE in seed.json's telecom) by name or by the phone's prefix. */
    static JsonObject operator(StandInServer s, String type, String name, String msisdn) {
        for (JsonElement l : s.seed.getAsJsonObject("telecom").getAsJsonArray("telecomList")) {
            if (!l.getAsJsonObject().get("type").getAsString().equals(type)) continue;
            for (JsonElement e : l.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject op = e.getAsJsonObject();
                boolean match = name != null ? op.get("operator").getAsString().equalsIgnoreCase(name)
                        : msisdn.length() >= 9 && java.util.Arrays.asList(op.get("prefixNumber").getAsString().split(",")).contains(msisdn.substring(1, 3));
                if (match && op.get("status").getAsInt() == 1) return op;
            }
        }
        throw new Fail(1, "ERR_OPERATOR_NOT_FOUND", name != null ? "Unknown operator" : "No operator serves this phone number");
    }

    static String phone(String msisdn) {
        String p = msisdn.replaceAll("[^0-9]", "");
        return p.startsWith("855") ? "0" + p.substring(3) : p;
    }

    private static JsonObject topUpInfo(StandInServer s, Call c) {
        int cur = Txn.currency(c, "currency");
        String msisdn = phone(c.str("receiverMsisdn"));
        if (!msisdn.matches("0\\d{8,9}")) throw new Fail(1, "ERR_MSISDN_INVALID", "Invalid phone number");
        JsonObject op = operator(s, "TOPUP", null, msisdn);
        JsonObject p = Txn.begin(s, c, "TELCO_TOPUP", "topup", cur, Txn.amount(c, "amount"));
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.addProperty("receiverMsisdn", msisdn);
        p.addProperty("paymentCode", msisdn); // a recent top-up row refills the number from it
        p.addProperty("serviceCode", op.get("operator").getAsString().toUpperCase());
        Txn.describe(p, "Top-up " + op.get("operator").getAsString(), "topup", msisdn);
        return Txn.out(Txn.otp(s, p, null));
    }

    private static JsonObject pinCodeInfo(StandInServer s, Call c) {
        int cur = Txn.currency(c, "currency");
        JsonObject op = operator(s, "PINCODE", c.str("operator"), null);
        BigDecimal amount = Txn.amount(c, "amount");
        String name = op.get("operator").getAsString();
        JsonObject stock = s.seed.getAsJsonObject("cardStock").getAsJsonObject(name);
        String card = Txn.plain(amount, cur).replaceAll("\\.00$", "");
        if (stock == null || !stock.has(card)) throw new Fail(1, "ERR_CARD_INVALID", "There is no " + name + " card of this value");
        if (stock.get(card).getAsInt() <= 0) throw new Fail(1, "ERR_OUT_OF_STOCK", "This card is out of stock");
        JsonObject p = Txn.begin(s, c, "TELCO_PINCODE", "pincode", cur, amount);
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.addProperty("serviceCode", "PINCODE_" + name.toUpperCase());
        p.addProperty("_operator", name);
        p.addProperty("_card", card);
        Txn.describe(p, "PIN code " + name, "pincode", name + " " + card + " " + Txn.code(cur));
        return Txn.out(Txn.otp(s, p, null));
    }

    private static JsonObject bill(StandInServer s, String paymentCode) {
        JsonObject bill = s.find("metfoneBills", "paymentCode", phone(paymentCode));
        if (bill == null) throw new Fail(1, "ERR_BILL_NOT_FOUND", "This number has no Metfone postpaid bill");
        return bill;
    }

    /** A MetfoneBillResponse: the bill's customer, debt and extras, over the given transaction fields. */
    private static JsonObject billAnswer(JsonObject bill, JsonObject o, JsonObject selected) {
        o.addProperty("serviceType", "POSTPAID");
        o.addProperty("paymentCode", bill.get("paymentCode").getAsString());
        o.addProperty("customerName", bill.get("customerName").getAsString());
        o.addProperty("debitAmount", bill.get("debitAmount").getAsString());
        o.add("listExtra", bill.getAsJsonArray("extras").deepCopy());
        if (selected == null) {
            selected = new JsonObject();
            selected.addProperty("extraId", "");
            selected.addProperty("amount", "");
            selected.addProperty("name", "");
            selected.addProperty("isChoose", false);
            selected.addProperty("showPaymore", false);
        }
        o.add("selectedExtra", selected);
        return o;
    }

    private static JsonObject billInfo(StandInServer s, Call c) {
        JsonObject bill = bill(s, c.str("paymentCode"));
        BigDecimal amount = c.amount("amount");
        JsonObject extra = null;
        for (JsonElement e : bill.getAsJsonArray("extras")) {
            if (e.getAsJsonObject().get("extraId").getAsString().equals(c.str("extraId"))) extra = e.getAsJsonObject().deepCopy();
        }
        if (!c.str("extraId").isEmpty() && extra == null) throw new Fail(1, "ERR_EXTRA_INVALID", "Unknown extra");
        BigDecimal debtPaid = amount.subtract(extra == null ? BigDecimal.ZERO : extra.get("amount").getAsBigDecimal());
        if (debtPaid.signum() < 0 || debtPaid.compareTo(bill.get("debitAmount").getAsBigDecimal().add(BigDecimal.ONE)) > 0) {
            throw new Fail(1, "ERR_AMOUNT_INVALID", "The amount is more than the debt");
        }
        if (amount.signum() <= 0) throw new Fail(1, "ERR_AMOUNT_INVALID", "Enter an amount greater than zero");
        JsonObject p = Txn.begin(s, c, "TELCO_METFONE_BILL", "bill", StandInServer.USD, amount);
        Txn.afford(c.agent(), StandInServer.USD, Txn.big(p, "totalAmount"));
        if (extra != null) extra.addProperty("isChoose", true);
        billAnswer(bill, p, extra);
        p.addProperty("receiverMsisdn", bill.get("paymentCode").getAsString());
        p.addProperty("receiverName", bill.get("customerName").getAsString());
        p.addProperty("serviceCode", "METFONE_POSTPAID");
        p.addProperty("_debtPaid", debtPaid.toPlainString());
        Txn.describe(p, "Metfone bill", "metfone-bill", bill.get("paymentCode").getAsString() + " - " + bill.get("customerName").getAsString());
        return Txn.out(Txn.otp(s, p, null));
    }

    private static JsonObject exchangeInfo(StandInServer s, Call c) {
        JsonObject pack = null;
        for (JsonElement g : s.seed.getAsJsonObject("metfoneServices").getAsJsonArray("services")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("packages")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(c.str("packageCode"))) pack = e.getAsJsonObject();
            }
        }
        if (pack == null) throw new Fail(1, "ERR_PACKAGE_NOT_FOUND", "Unknown package");
        String msisdn = phone(c.str("receiverMsisdn"));
        if (!msisdn.matches("0\\d{8,9}") || !operator(s, "TOPUP", null, msisdn).get("operator").getAsString().equals("Metfone")) {
            throw new Fail(1, "ERR_MSISDN_INVALID", "Enter a Metfone phone number");
        }
        JsonObject price = pack.getAsJsonObject("price");
        int cur = "KHR".equals(price.get("currency").getAsString()) ? StandInServer.KHR : StandInServer.USD;
        JsonObject p = Txn.begin(s, c, "TELCO_EXCHANGE_DATA", "data", cur, price.get("price").getAsBigDecimal());
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.add("servicePackageInfo", pack.deepCopy());
        p.addProperty("receiverMsisdn", msisdn);
        p.addProperty("serviceCode", "METFONE_EXCHANGE");
        Txn.describe(p, "Metfone data package", "metfone-exchange", msisdn + " - " + pack.get("code").getAsString());
        return Txn.out(Txn.otp(s, p, null));
    }

    private static JsonObject services(StandInServer s, Call c, String group) {
        c.agent();
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("services")) {
            if (group == null || e.getAsJsonObject().get("group").getAsString().equals(group)) list.add(e.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("services", list);
        return o;
    }

    private static JsonObject service(StandInServer s, String code) {
        JsonObject service = s.find("services", "code", code);
        if (service == null) throw new Fail(1, "ERR_SERVICE_NOT_FOUND", "Unknown service");
        return service;
    }

    private static JsonObject debt(StandInServer s, String serviceCode, String paymentCode) {
        for (JsonElement e : s.list("serviceDebts")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("serviceCode").getAsString().equals(serviceCode) && d.get("paymentCode").getAsString().equals(paymentCode)) return d;
        }
        throw new Fail(1, "ERR_PAYMENT_CODE_NOT_FOUND", "No bill was found for this payment code");
    }

    private static JsonObject paymentInfo(StandInServer s, Call c) {
        JsonObject service = service(s, c.str("serviceCode"));
        boolean typed = service.get("type").getAsInt() == 3;
        JsonObject debt = typed ? null : debt(s, c.str("serviceCode"), c.str("paymentCode"));
        if (c.str("paymentCode").isEmpty()) throw new Fail(1, "ERR_PAYMENT_CODE_INVALID", "Enter the payment code");
        int cur = debt != null ? debt.get("currency").getAsInt() : Txn.currency(c, "currency");
        BigDecimal amount = c.str("amount").isEmpty() && debt != null ? debt.get("amount").getAsBigDecimal() : Txn.amount(c, "amount");
        if (debt != null && amount.compareTo(debt.get("amount").getAsBigDecimal()) > 0) throw new Fail(1, "ERR_AMOUNT_INVALID", "The amount is more than the bill");
        if (amount.signum() <= 0) throw new Fail(1, "ERR_BILL_PAID", "This bill is already paid");
        JsonObject p = Txn.begin(s, c, "SERVICE_PAYMENT", "service", cur, amount);
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.addProperty("allowChangeAmount", typed ? 1 : 0);
        p.addProperty("paymentCode", c.str("paymentCode"));
        p.addProperty("serviceCode", c.str("serviceCode"));
        p.add("servicePaymentInfo", service.deepCopy());
        p.addProperty("customerName", debt == null ? "" : debt.get("customerName").getAsString());
        p.addProperty("receiverMsisdn", c.str("paymentCode"));
        p.addProperty("receiverName", p.get("customerName").getAsString());
        p.addProperty("serviceName", service.getAsJsonObject("name").get("en").getAsString());
        Txn.describe(p, service.getAsJsonObject("name").get("en").getAsString(), "service-payment", c.str("paymentCode"));
        return Txn.out(Txn.otp(s, p, null));
    }
}
