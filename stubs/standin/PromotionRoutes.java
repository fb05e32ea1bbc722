/*
 * Part of the stand-in backend server (see StandInServer): big promotions (products with stock,
 * bought with a lucky code), redeeming a promotion by TID and code, the Metfone promotion
 * account (packages and its history) and Gamo game cards (from card stock).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import standin.StandInServer.Account;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class PromotionRoutes {
    private PromotionRoutes() { }

    static void register(StandInServer s) {
        s.on("GET", "v2/promotion/info/{promotionId}", c -> {
            JsonObject promo = promotion(s, c.params.get("promotionId"));
            JsonObject o = new JsonObject();
            o.addProperty("saleDescription", promo.get("saleDescription").getAsString());
            o.add("promotion", promo.get("promotion").deepCopy());
            o.add("product", promo.get("product").deepCopy());
            return Txn.base(o);
        });
        s.on("POST", "v2/promotion/sale/info", c -> {
            JsonObject promo = promotion(s, c.str("promotionId"));
            JsonObject product = promo.getAsJsonObject("product");
            long now = System.currentTimeMillis();
            if (now < product.get("startTime").getAsLong() || now > product.get("endTime").getAsLong()) throw new Fail(1, "ERR_PROMOTION_CLOSED", "This sale is not open");
            if (promo.get("stock").getAsInt() <= 0) throw new Fail(1, "ERR_OUT_OF_STOCK", "This product is sold out");
            int cur = "116".equals(product.get("currencyCode").getAsString()) ? StandInServer.KHR : StandInServer.USD;
            JsonObject p = Txn.begin(s, c, "PROMOTION_SALE", "promotion", cur, product.get("price").getAsBigDecimal());
            Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
            p.addProperty("saleDescription", promo.get("saleDescription").getAsString());
            p.add("promotion", promo.get("promotion").deepCopy());
            p.add("product", product.deepCopy());
            p.addProperty("_promotionId", c.str("promotionId"));
            Txn.describe(p, "Big promotion", null, product.get("name").getAsString());
            return Txn.out(Txn.otp(s, p, null));
        });
        s.on("POST", "v2/promotion/sale", c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject promo = promotion(s, p.get("_promotionId").getAsString());
            if (promo.get("stock").getAsInt() <= 0) throw new Fail(1, "ERR_OUT_OF_STOCK", "This product is sold out");
            Txn.payOut(s, p, agent);
            promo.addProperty("stock", promo.get("stock").getAsInt() - 1);
            p.addProperty("luckyCode", "LC" + TelecomRoutes.digits(8));
        }));
        s.on("POST", "v2/promotion/trans-non-redeem/info", c -> {
            JsonObject code = redeemable(s, c.str("tid"), c.str("promotionCode"));
            int cur = code.get("rewardCurrency").getAsInt();
            JsonObject p = Txn.begin(s, c, "PROMOTION_REDEEM", "redeem", cur, code.get("rewardAmount").getAsBigDecimal());
            for (String key : new String[] {"tid", "promotionCode", "rewardAmount", "promotionName", "receiverMsisdn", "rewardCurrency"}) p.add(key, code.get(key));
            p.addProperty("_direction", "in");
            Txn.describe(p, "Redeem promotion", null, code.get("promotionName").getAsString());
            return Txn.out(Txn.otp(s, p, null));
        });
        s.on("POST", "v2/promotion/trans-non-redeem", c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject code = redeemable(s, p.get("tid").getAsString(), p.get("promotionCode").getAsString());
            Account to = s.accounts.get(p.get("receiverMsisdn").getAsString());
            s.move(null, to == null ? agent : to, Txn.cur(p), BigDecimal.ZERO, Txn.big(p, "amount"));
            code.addProperty("redeemed", true);
        }));
        s.on("GET", "v2/extra/metfone-promotion-account/products", c -> {
            c.agent();
            JsonObject o = s.seed.getAsJsonObject("promotionAccount").deepCopy();
            o.remove("history");
            return o;
        });
        s.on("POST", "v2/extra/metfone-promotion-account/exchange/info", c -> {
            JsonObject pack = promotionPackage(s, c.str("packageCode"));
            JsonObject price = pack.getAsJsonObject("price");
            int cur = "116".equals(price.get("currencyCode").getAsString()) ? StandInServer.KHR : StandInServer.USD;
            JsonObject p = Txn.begin(s, c, "PROMOTION_ACCOUNT", "promotion", cur, price.get("amount").getAsBigDecimal());
            Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
            p.add("product", pack.deepCopy());
            p.addProperty("receiverMsisdn", c.agent().msisdn);
            Txn.describe(p, "Metfone promotion account", null, pack.get("code").getAsString());
            return Txn.out(Txn.otp(s, p, null));
        });
        s.on("POST", "v2/extra/metfone-promotion-account/exchange", c -> Txn.confirm(s, c, (p, agent) -> {
            Txn.payOut(s, p, agent);
            JsonObject pack = p.getAsJsonObject("product");
            JsonArray history = s.seed.getAsJsonObject("promotionAccount").getAsJsonArray("history");
            JsonObject h = new JsonObject();
            h.addProperty("id", history.size() + 1);
            h.addProperty("tid", p.get("transId").getAsString());
            h.addProperty("transTime", System.currentTimeMillis());
            h.addProperty("extraAccountId", 1);
            h.addProperty("msisdn", agent.msisdn);
            h.addProperty("benMisisdn", agent.msisdn);
            h.addProperty("transIndicator", -1);
            h.addProperty("transType", 1);
            h.addProperty("transAmount", Txn.big(p, "amount").doubleValue());
            h.addProperty("transFee", Txn.big(p, "fee").doubleValue());
            h.addProperty("transContent", pack.get("code").getAsString());
            h.addProperty("currencyCode", Txn.cur(p) == StandInServer.KHR ? "116" : "840");
            h.addProperty("openBalance", agent.balance(Txn.cur(p)).add(Txn.big(p, "totalAmount")).doubleValue());
            h.addProperty("closeBalance", agent.balance(Txn.cur(p)).doubleValue());
            h.addProperty("description", pack.getAsJsonObject("description").get("en").getAsString());
            h.addProperty("category", pack.get("type").getAsString());
            h.add("packageName", pack.get("name"));
            h.addProperty("totalAmount", Txn.big(p, "totalAmount").doubleValue());
            h.addProperty("currency", Txn.cur(p));
            h.addProperty("itemType", 1);
            h.addProperty("headerTitle", "");
            history.add(h);
        }));
        s.on("POST", "v2/extra/metfone-promotion-account/transactions", c -> {
            Account a = c.agent();
            JsonObject o = InfoRoutes.status();
            o.add("transactions", InfoRoutes.page(InfoRoutes.newestFirst(s.seed.getAsJsonObject("promotionAccount").getAsJsonArray("history"),
                    "transTime", h -> h.get("msisdn").getAsString().equals(a.msisdn)), c.integer("page", 1), 20));
            return Txn.base(o);
        });
        s.on("GET", "agent/v2/game-payment/providers", c -> {
            c.agent();
            JsonObject o = new JsonObject();
            JsonObject info = s.seed.getAsJsonObject("gamo").deepCopy();
            for (JsonElement e : info.getAsJsonArray("packages")) e.getAsJsonObject().remove("stock");
            o.add("gamoInfo", info);
            return o;
        });
        s.on("POST", "agent/v2/game-payment/payment/info", c -> gameInfo(s, c));
        s.on("POST", "agent/v2/game-payment/payment", c -> Txn.confirm(s, c, (p, agent) -> {
            JsonObject pack = gamePackage(s, p.get("_package").getAsString());
            int count = p.get("quantity").getAsInt();
            if (pack.get("stock").getAsInt() < count) throw new Fail(1, "ERR_OUT_OF_STOCK", "Not enough cards in stock");
            Txn.payOut(s, p, agent);
            pack.addProperty("stock", pack.get("stock").getAsInt() - count);
            JsonArray cards = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject card = new JsonObject();
                card.addProperty("pinNumber", TelecomRoutes.digits(12));
                card.addProperty("serial", TelecomRoutes.digits(10));
                cards.add(card);
            }
            p.add("cardsInfos", cards);
            p.addProperty("time", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
            s.sendSms(p.get("receiverMsisdn").getAsString(), "Your game cards: " + cards);
        }));
    }

    private static JsonObject promotion(StandInServer s, String id) {
        for (JsonElement e : s.list("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (p.getAsJsonObject("promotion").get("promotionId").getAsString().equals(id)) return p;
        }
        throw new Fail(1, "ERR_PROMOTION_NOT_FOUND", "Promotion not found");
    }

    private static JsonObject redeemable(StandInServer s, String tid, String code) {
        for (JsonElement e : s.list("redeemCodes")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("tid").getAsString().equals(tid) && r.get("promotionCode").getAsString().equalsIgnoreCase(code)) {
                if (r.get("redeemed").getAsBoolean()) throw new Fail(1, "ERR_PROMOTION_REDEEMED", "This promotion was already redeemed");
                return r;
            }
        }
        throw new Fail(1, "ERR_PROMOTION_CODE_INVALID", "The TID or promotion code is incorrect");
    }

    private static JsonObject promotionPackage(StandInServer s, String code) {
        for (JsonElement g : s.seed.getAsJsonObject("promotionAccount").getAsJsonArray("products")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("packages")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
            }
        }
        throw new Fail(1, "ERR_PACKAGE_NOT_FOUND", "Unknown package");
    }

    private static JsonObject gamePackage(StandInServer s, String code) {
        for (JsonElement e : s.seed.getAsJsonObject("gamo").getAsJsonArray("packages")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        throw new Fail(1, "ERR_PACKAGE_NOT_FOUND", "Unknown game package");
    }

    private static JsonObject gameInfo(StandInServer s, Call c) {
        JsonObject info = s.seed.getAsJsonObject("gamo");
        if (!info.get("serviceCode").getAsString().equals(c.str("providerCode"))) throw new Fail(1, "ERR_PROVIDER_NOT_FOUND", "Unknown game provider");
        JsonObject pack = gamePackage(s, c.str("gamoGamePackageCode"));
        int count = c.integer("quantity", 0);
        if (count < 1 || count > 10) throw new Fail(1, "ERR_QUANTITY_INVALID", "Buy between 1 and 10 cards");
        if (pack.get("stock").getAsInt() < count) throw new Fail(1, "ERR_OUT_OF_STOCK", "Not enough cards in stock");
        String phone = TelecomRoutes.phone(c.str("isdnSender"));
        if (!phone.matches("0\\d{8,9}")) throw new Fail(1, "ERR_MSISDN_INVALID", "Invalid phone number");
        int cur = pack.get("currency").getAsInt();
        JsonObject p = Txn.begin(s, c, "GAME_CARD", "game", cur, pack.get("value").getAsBigDecimal().multiply(BigDecimal.valueOf(count)));
        Txn.afford(c.agent(), cur, Txn.big(p, "totalAmount"));
        p.addProperty("providerCode", info.get("code").getAsString());
        p.addProperty("providerName", info.getAsJsonObject("name").get("en").getAsString());
        p.addProperty("serviceCode", info.get("serviceCode").getAsString());
        p.addProperty("serviceName", pack.get("name").getAsString());
        p.addProperty("cardInfo", pack.get("name").getAsString());
        p.addProperty("quantity", String.valueOf(count));
        p.addProperty("unit", Txn.code(cur));
        p.addProperty("receiverMsisdn", phone);
        p.addProperty("_package", pack.get("code").getAsString());
        Txn.describe(p, "Game cards", null, pack.get("name").getAsString() + " x" + count);
        return Txn.out(Txn.otp(s, p, null));
    }
}
