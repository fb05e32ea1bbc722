/*
 * Part of the stand-in backend server (see StandInServer): QR codes. The server issues and decodes
 * three kinds of payload: merchant codes ("EMQR|<merchant code>" static, or
 * "EMQR|<code>|<amount>|<currency>|<content>" for a receipt), KHQR (EMV "000201…", country KH,
 * the phone of an e-money account in tag 62/02) and cross-border EMV codes (country TH, a biller in
 * tag 30). My QR is a PNG that really encodes the agent's KHQR (zxing + javax.imageio).
 */
package standin;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import standin.StandInServer.Account;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

public final class QrRoutes {
    private QrRoutes() { }

    static void register(StandInServer s) {
        s.on("POST", "v2/qrcode/scan", c -> scan(s, c));
        s.on("POST", "v2/qrcode/payment/info", c -> paymentInfo(s, c));
        s.on("POST", "v2/qrcode/payment", c -> Txn.confirm(s, c, (p, agent) -> Txn.payOut(s, p, agent)));
        s.on("POST", "v2/transfer/crossborder/qr", c -> qrInfo(s, c));
        s.on("POST", "v2/transfer/crossborder/info", c -> crossborderInfo(s, c));
        s.on("POST", "v2/transfer/crossborder/confirm", c -> Txn.confirm(s, c, (p, agent) -> {
            Txn.payOut(s, p, agent);
            p.addProperty("availBalanceAmount", Txn.plain(agent.balance(Txn.cur(p)), Txn.cur(p)));
            p.addProperty("totalTransactionAmount", p.get("totalAmount").getAsString());
        }));
        s.on("POST", "v2/transfer/crossborder/linkQr", c -> {
            String code = c.str("qrCode");
            if (code.isEmpty()) throw new Fail(1, "ERR_QR_INVALID", "Scan a QR code to link");
            JsonObject links = s.seed.has("linkedQr") ? s.seed.getAsJsonObject("linkedQr") : new JsonObject();
            s.seed.add("linkedQr", links);
            if (links.has(code) && !links.get(code).getAsString().equals(c.agent().msisdn)) {
                throw new Fail(1, "ERR_QR_LINKED", "This QR code is already linked to another account");
            }
            links.addProperty(code, c.agent().msisdn);
            return new JsonObject();
        });
        s.on("POST", "v2/qrcode/generator/myQR", c -> {
            Account a = c.agent();
            String code = c.str("qrCode").isEmpty() ? khqr(a.msisdn, a.name, null, StandInServer.USD) : c.str("qrCode");
            JsonObject o = new JsonObject();
            o.addProperty("qrBase64", png(code));
            return o;
        });
    }

    // ---- payloads ---------------------------------------------------------------------------------

    static String tlv(String tag, String value) { return tag + String.format("%02d", value.length()) + value; }

    /** Adds the CRC tag (63) that ends an EMV payload. */
    static String withCrc(String payload) {
        String data = payload + "6304";
        return data + String.format("%04X", crc16(data.getBytes(StandardCharsets.UTF_8)));
    }

    static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    /** The KHQR of an e-money account: static, or dynamic with an amount. */
    public static String khqr(String msisdn, String name, String amount, int currency) {
        String p = tlv("00", "01") + tlv("01", amount == null ? "11" : "12")
                + tlv("29", tlv("00", msisdn + "@emoney") + tlv("01", msisdn) + tlv("02", "e-Money"))
                + tlv("52", "5999") + tlv("53", currency == StandInServer.KHR ? "116" : "840")
                + (amount == null ? "" : tlv("54", amount)) + tlv("58", "KH")
                + tlv("59", name.length() > 25 ? name.substring(0, 25) : name) + tlv("60", "Phnom Penh")
                + tlv("62", tlv("02", msisdn)) + tlv("99", tlv("00", String.valueOf(System.currentTimeMillis())));
        return withCrc(p);
    }

    /** A merchant's code (seed.json's merchants): static, or a receipt with amount, currency and content. */
    public static String merchantQr(String code, String amount, int currency, String content) {
        return amount == null ? "EMQR|" + code : "EMQR|" + code + "|" + amount + "|" + currency + "|" + content;
    }

    /** A cross-border (Thai) bill-payment QR of a biller in seed.json's crossborderMerchants. */
    public static String crossBorderQr(String billerId, String name, String reference, String amountThb) {
        String p = tlv("00", "01") + tlv("01", amountThb == null ? "11" : "12")
                + tlv("30", tlv("00", "A000000677010112") + tlv("01", billerId) + tlv("02", reference))
                + tlv("53", "764") + (amountThb == null ? "" : tlv("54", amountThb)) + tlv("58", "TH")
                + tlv("59", name) + tlv("60", "Bangkok");
        return withCrc(p);
    }

    /** Parses EMV tag-length-value text; fails on a malformed payload. */
    static Map<String, String> parse(String text) {
        Map<String, String> tags = new LinkedHashMap<>();
        int i = 0;
        try {
            while (i < text.length()) {
                int len = Integer.parseInt(text.substring(i + 2, i + 4));
                tags.put(text.substring(i, i + 2), text.substring(i + 4, i + 4 + len));
                i += 4 + len;
            }
        } catch (RuntimeException e) {
            throw new Fail(1, "ERR_QR_INVALID", "This QR code is not valid");
        }
        return tags;
    }

    /** The tags of an EMV payload whose CRC checks out. */
    static Map<String, String> emv(String qr) {
        if (!qr.startsWith("000201") || qr.length() < 8) throw new Fail(1, "ERR_QR_INVALID", "This QR code is not valid");
        Map<String, String> tags = parse(qr);
        String body = qr.substring(0, qr.length() - 4);
        if (!body.endsWith("6304") || !String.format("%04X", crc16(body.getBytes(StandardCharsets.UTF_8))).equals(tags.get("63"))) {
            throw new Fail(1, "ERR_QR_INVALID", "This QR code is damaged (checksum)");
        }
        return tags;
    }

    static String sub(Map<String, String> tags, String tag, String subTag) {
        return tags.containsKey(tag) ? parse(tags.get(tag)).getOrDefault(subTag, "") : "";
    }

    /** A base64 PNG of the QR code of this text. */
    static String png(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360, Collections.singletonMap(EncodeHintType.MARGIN, 1));
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- merchant payment -------------------------------------------------------------------------

    /** The merchant of an EMQR payload, with the receipt's fields when it carries one. */
    private static JsonObject merchant(StandInServer s, String qr) {
        String[] f = qr.split("\\|", -1);
        JsonObject m = f.length >= 2 && f[0].equals("EMQR") ? s.find("merchants", "code", f[1]) : null;
        if (m == null) throw new Fail(1, "ERR_QR_INVALID", "This QR code is not an e-Money merchant code");
        m = m.deepCopy();
        if (f.length >= 5) {
            m.addProperty("_amount", f[2]);
            m.addProperty("_currency", Integer.parseInt(f[3]));
            m.addProperty("_content", f[4]);
        }
        return m;
    }

    /** The merchant's discount percent, as the app shows it. */
    private static String percent(JsonObject merchant) {
        return merchant.has("promotionInfo") ? merchant.getAsJsonObject("promotionInfo").get("promotionValue").getAsString() : "0";
    }

    private static BigDecimal discount(JsonObject merchant, BigDecimal amount, int currency) {
        return amount.multiply(new BigDecimal(percent(merchant))).divide(BigDecimal.valueOf(100), currency == StandInServer.KHR ? 0 : 2, RoundingMode.HALF_UP);
    }

    private static JsonObject scan(StandInServer s, Call c) {
        Account agent = c.agent();
        JsonObject m = merchant(s, c.str("qrCode"));
        JsonObject o = new JsonObject();
        o.addProperty("requireOtp", 0);
        o.addProperty("expiredOtp", 0);
        o.addProperty("currency", StandInServer.USD);
        o.addProperty("balance", Txn.plain(agent.usd, StandInServer.USD));
        JsonObject info = new JsonObject();
        info.addProperty("code", m.get("code").getAsLong());
        info.addProperty("name", m.get("name").getAsString());
        info.addProperty("description", m.get("description").getAsString());
        o.add("merchantInfo", info);
        if (m.has("promotionInfo")) o.add("promotionInfo", m.get("promotionInfo"));
        o.addProperty("qrPaymentType", m.has("_amount") ? 1 : 2);
        if (m.has("_amount")) {
            int cur = m.get("_currency").getAsInt();
            BigDecimal amount = new BigDecimal(m.get("_amount").getAsString());
            BigDecimal total = amount.subtract(discount(m, amount, cur));
            BigDecimal rate = s.seed.getAsJsonObject("rates").get("USD_KHR").getAsBigDecimal();
            JsonObject r = new JsonObject();
            r.addProperty("paymentContent", m.get("_content").getAsString());
            r.addProperty("currency", cur);
            r.addProperty("amount", Txn.plain(amount, cur));
            r.addProperty("discount", percent(m));
            r.addProperty("exchangeRate", rate.toPlainString());
            r.addProperty("totalPaymentAmountUsd", Txn.plain(cur == StandInServer.USD ? total : total.divide(rate, 2, RoundingMode.HALF_UP), StandInServer.USD));
            r.addProperty("totalPaymentAmountKhr", Txn.plain(cur == StandInServer.KHR ? total : total.multiply(rate), StandInServer.KHR));
            o.add("receiptInfo", r);
        }
        return o;
    }

    private static JsonObject paymentInfo(StandInServer s, Call c) {
        JsonObject m = merchant(s, c.str("qrCode"));
        int cur = Txn.currency(c, "currency");
        BigDecimal amount = Txn.amount(c, "amount");
        if (m.has("_amount") && new BigDecimal(m.get("_amount").getAsString()).compareTo(amount) != 0) {
            throw new Fail(1, "ERR_AMOUNT_INVALID", "The amount differs from the receipt");
        }
        BigDecimal tip = c.str("tipAmount").isEmpty() ? BigDecimal.ZERO : c.amount("tipAmount");
        JsonObject p = Txn.begin(s, c, "QR_PAYMENT", "qr", cur, amount.add(tip));
        BigDecimal discount = discount(m, amount, cur);
        p.addProperty("discount", percent(m));
        p.addProperty("totalAmount", Txn.plain(Txn.big(p, "amount").add(Txn.big(p, "fee")).subtract(discount), cur));
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.addProperty("tipAmount", Txn.plain(tip, cur));
        p.addProperty("receiverMsisdn", m.get("code").getAsString());
        p.addProperty("receiverName", m.get("name").getAsString());
        if (m.has("_content")) p.addProperty("content", m.get("_content").getAsString());
        Txn.describe(p, "QR payment", "qr-payment", m.get("name").getAsString());
        return Txn.out(Txn.otp(s, p, null));
    }

    // ---- KHQR and cross-border --------------------------------------------------------------------

    private static JsonObject qrInfo(StandInServer s, Call c) {
        c.agent();
        Map<String, String> t = emv(c.str("qrCode"));
        String country = t.getOrDefault("58", "");
        String mobile = sub(t, "62", "02");
        String biller = sub(t, "30", "01");
        if (country.equals("KH") ? !s.accounts.containsKey(mobile) : s.find("crossborderMerchants", "billerId", biller) == null) {
            throw new Fail(1, "ERR_QR_UNKNOWN", "The account of this QR code was not found");
        }
        JsonObject o = new JsonObject();
        String[] strings = {"additionalDataFieldTemplate", t.getOrDefault("62", ""), "billerId", biller, "countryCode", country,
            "crc", t.get("63"), "khrType", t.getOrDefault("53", ""), "merchantCategoryCode", t.getOrDefault("52", ""),
            "merchantCity", t.getOrDefault("60", ""), "merchantIdentifier", country.equals("KH") ? sub(t, "29", "00") : sub(t, "30", "00"),
            "merchantInformationLanguageTemplate", "", "merchantName", t.getOrDefault("59", ""), "payerProxyType", "",
            "payloadFormatIndicator", t.get("00"), "pointOfInitiationMethod", t.getOrDefault("01", ""), "postalCode", "",
            "qrModel", country.equals("KH") ? "KHQR" : "EMV", "qrTagId", country.equals("KH") ? "29" : "30",
            "qrType", "12".equals(t.get("01")) ? "DYNAMIC" : "STATIC", "reference1", sub(t, "30", "02"), "reference2", "",
            "reference3", "", "tipOrConvenienceIndicator", "", "transId", "", "transactionCurrencyCode", t.getOrDefault("53", ""),
            "transferTo", country.equals("KH") ? mobile : biller, "vATTQRC", "", "valueOfConvenienceFeeFixed", "",
            "valueOfConvenienceFeePecentage", "", "balance", ""};
        for (int i = 0; i < strings.length; i += 2) o.addProperty(strings[i], strings[i + 1]);
        if (t.containsKey("54")) o.addProperty("transactionAmount", t.get("54"));
        o.addProperty("currency", "116".equals(t.get("53")) ? StandInServer.KHR : StandInServer.USD);
        o.addProperty("expiredOtp", 0);
        o.addProperty("requireOtp", 0);
        o.addProperty("transTime", System.currentTimeMillis());
        JsonObject k = new JsonObject();
        String[] khqr = {"accountInformation", sub(t, "29", "01"), "acquiringBank", sub(t, "29", "02"), "bakongAccountID", sub(t, "29", "00"),
            "billNumber", sub(t, "62", "01"), "countryCode", country, "crc", t.get("63"), "merchantCategoryCode", t.getOrDefault("52", ""),
            "merchantCity", t.getOrDefault("60", ""), "merchantId", "", "merchantName", t.getOrDefault("59", ""), "merchantType", "individual",
            "mobileNumber", mobile, "payloadFormatIndicator", t.get("00"), "pointOfInitiationMethod", t.getOrDefault("01", ""),
            "storeLabel", sub(t, "62", "03"), "terminalLabel", sub(t, "62", "07"), "timestamp", sub(t, "99", "00"),
            "transactionCurrency", t.getOrDefault("53", "")};
        for (int i = 0; i < khqr.length; i += 2) k.addProperty(khqr[i], khqr[i + 1]);
        if (t.containsKey("54")) k.addProperty("transactionAmount", t.get("54"));
        o.add("dataKHQR", k);
        return o;
    }

    private static JsonObject crossborderInfo(StandInServer s, Call c) {
        Map<String, String> t = emv(c.str("qrCode"));
        JsonObject m = s.find("crossborderMerchants", "billerId", sub(t, "30", "01"));
        if (m == null || !"TH".equals(t.get("58"))) throw new Fail(1, "ERR_QR_UNKNOWN", "This QR code cannot be paid across the border");
        int cur = Txn.currency(c, "currencyTransfer");
        BigDecimal received = c.amount("receivedAmount").setScale(2, RoundingMode.HALF_UP);
        if (received.signum() <= 0) throw new Fail(1, "ERR_AMOUNT_INVALID", "Enter an amount greater than zero");
        if (t.containsKey("54") && new BigDecimal(t.get("54")).compareTo(received) != 0) throw new Fail(1, "ERR_AMOUNT_INVALID", "The amount differs from the QR code");
        BigDecimal rate = s.seed.getAsJsonObject("rates").get("THB_" + Txn.code(cur)).getAsBigDecimal();
        BigDecimal amount = received.multiply(rate).setScale(cur == StandInServer.KHR ? 0 : 2, RoundingMode.UP);
        JsonObject p = Txn.begin(s, c, "TRANSFER_CROSS_BORDER", "crossborder", cur, amount);
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        String now = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        p.addProperty("accountNumberTransfer", c.agent().msisdn);
        p.addProperty("content", c.str("content"));
        p.addProperty("currencyReceive", 3);
        p.addProperty("currencyTransfer", cur);
        p.addProperty("currencyFee", cur);
        p.addProperty("customerRefId", "CB" + p.get("transId").getAsString());
        p.addProperty("exchangeRate", rate.toPlainString());
        p.addProperty("receiveAmount", received.toPlainString());
        p.addProperty("receivedAmount", received.toPlainString());
        p.addProperty("receiverAccountNumber", m.get("accountNumber").getAsString());
        p.addProperty("receiverName", m.get("name").getAsString());
        p.addProperty("receiverMsisdn", m.get("accountNumber").getAsString());
        p.addProperty("tokenizerId", s.newToken());
        p.addProperty("transAmount", p.get("amount").getAsString());
        p.addProperty("transTime", System.currentTimeMillis());
        p.addProperty("transactionDateTime", now);
        p.addProperty("availBalanceCurrency", Txn.code(cur));
        Txn.describe(p, "Cross-border QR transfer", "qr-payment", m.get("name").getAsString());
        return Txn.out(Txn.otp(s, p, null));
    }
}
