/*
 * Part of the stand-in backend server (see StandInServer): notifications and topic
 * subscriptions, support pages, news, nearby agents, feedback, games, and the agent's transactions read back
 * (history by category and date, recent lists per form, favourites). Lists come from seed.json
 * and change when the app writes to them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import standin.StandInServer.Account;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

final class InfoRoutes {
    private InfoRoutes() { }

    static void register(StandInServer s) {
        s.on("POST", "v2/notification/get-list-notifi", c -> {
            c.agent();
            String type = c.str("notificationType");
            JsonObject o = status();
            o.add("notifications", page(newestFirst(s.list("notifications"), "createdTime",
                    n -> type.isEmpty() || n.get("notificationType").getAsString().equals(type)), c.integer("page", 1), 20));
            return o;
        });
        s.on("POST", "v2/notification/set-status-notifi", c -> {
            c.agent();
            String id = c.str("notificationId");
            int read = c.str("readStatus").isEmpty() ? 1 : c.integer("readStatus", 1);
            boolean found = false;
            for (JsonElement e : s.list("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (id.equals("-1") || n.get("notificationId").getAsString().equals(id)) {
                    n.addProperty("readStatus", read);
                    found = true;
                }
            }
            if (!found) throw new Fail(1, "ERR_NOTIFICATION_NOT_FOUND", "Notification not found");
            return new JsonObject();
        });
        s.on("POST", "v2/notification/get-topic-subscriber", c -> {
            c.agent();
            JsonObject o = status();
            o.add("pagingResult", page(s.list("topics"), c.integer("page", 1), 20));
            return o;
        });
        s.on("POST", "v2/notification/set-topic-subscriber", c -> {
            c.agent();
            JsonObject topic = s.find("topics", "topicId", c.str("topicId"));
            if (topic == null) throw new Fail(1, "ERR_TOPIC_NOT_FOUND", "Topic not found");
            String status = c.str("status");
            if (!status.equals("0") && !status.equals("1")) throw new Fail(1, "ERR_STATUS_INVALID", "Invalid status");
            topic.addProperty("statusSubscribe", status);
            JsonArray subscribed = s.list("notificationTopics");
            subscribed.remove(topic.get("topicId"));
            if (status.equals("1")) subscribed.add(topic.get("topicId"));
            return new JsonObject();
        });
        s.on("POST", "v2/news/list", c -> {
            JsonObject o = status();
            o.add("news", page(newestFirst(s.list("news"), "createTime", n -> true), c.integer("page", 1), 10));
            o.add("hotNews", newestFirst(s.list("news"), "createTime", n -> n.has("hot") && n.get("hot").getAsBoolean()));
            return o;
        });
        s.on("GET", "v2/home/support", c -> {
            c.agent();
            JsonObject o = status();
            JsonObject info = s.seed.getAsJsonObject("supportInfo");
            for (String k : info.keySet()) o.add(k, info.get(k).deepCopy());
            return o;
        });
        s.on("POST", "v2/home/support/near-by-agents", c -> nearby(s, c));
        s.on("GET", "v2/home/support/feedback", c -> {
            Account a = c.agent();
            JsonObject o = status();
            o.add("listFeedbackType", s.array("feedbackTypes"));
            o.add("listFeedbackLog", newestFirst(s.list("feedbackLogs"), "createTime", f -> f.get("msisdn").getAsString().equals(a.msisdn)));
            return o;
        });
        s.on("POST", "v2/home/support/feedback/new", c -> {
            Account a = c.agent();
            if (s.find("feedbackTypes", "feedbackType", c.str("feedbackType")) == null) throw new Fail(1, "ERR_FEEDBACK_TYPE", "Choose a feedback type");
            if (!c.str("contactMsisdn").matches("0\\d{8,9}")) throw new Fail(1, "ERR_MSISDN_INVALID", "Invalid contact phone number");
            if (c.str("feedbackContent").trim().isEmpty()) throw new Fail(1, "ERR_CONTENT_EMPTY", "Write your feedback");
            JsonObject f = new JsonObject();
            f.addProperty("contactMsisdn", c.str("contactMsisdn"));
            f.addProperty("content", c.str("feedbackContent"));
            f.addProperty("createTime", System.currentTimeMillis());
            f.addProperty("feedbackLogId", s.list("feedbackLogs").size() + 1);
            f.addProperty("feedbackType", c.integer("feedbackType", 0));
            f.addProperty("msisdn", a.msisdn);
            s.list("feedbackLogs").add(f);
            JsonObject o = new JsonObject();
            o.addProperty("message", "Thank you, your feedback was sent");
            return o;
        });
        s.on("GET", "v2/home/games", c -> {
            JsonObject o = new JsonObject();
            o.add("games", s.array("games"));
            o.add("hotGames", newestFirst(s.list("games"), "id", g -> g.has("hot") && g.get("hot").getAsBoolean()));
            return o;
        });
        s.on("GET", "v2/transactions/categories", c -> {
            c.agent();
            JsonObject o = new JsonObject();
            o.add("categories", s.array("transactionCategories"));
            return o;
        });
        s.on("POST", "v2/transactions", c -> history(s, c));
        s.on("POST", "v2/transaction/info", c -> recent(s, c.agent(), c.str("category")));
        s.on("POST", "v2/transaction/update", c -> {
            Account a = c.agent();
            JsonObject t = mine(s, a, c.str("transId"));
            if (c.str("type").toLowerCase().contains("delet")) {
                t.addProperty("favorited", 0);
                t.addProperty("_hidden", true);
            } else {
                t.addProperty("favorited", 1);
                t.remove("_hidden");
            }
            return recent(s, a, t.get("category").getAsString());
        });
    }

    static JsonObject status() {
        JsonObject o = new JsonObject();
        o.addProperty("requireOtp", 0);
        o.addProperty("expiredOtp", 0);
        o.addProperty("currency", 0);
        o.addProperty("transTime", System.currentTimeMillis());
        o.addProperty("transId", "");
        o.addProperty("balance", "");
        return o;
    }

    /** The items that pass the test, newest first by the given time field. */
    static JsonArray newestFirst(JsonArray items, String timeField, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) if (test.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        list.sort((x, y) -> Long.compare(y.get(timeField).getAsLong(), x.get(timeField).getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    /** One page (1-based) of a list: totalRecords, totalPages, currentPage, pageSize, results. */
    static JsonObject page(JsonArray items, int page, int size) {
        JsonObject o = new JsonObject();
        JsonArray results = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(items.size(), Math.max(page, 1) * size); i++) results.add(items.get(i));
        o.addProperty("totalRecords", items.size());
        o.addProperty("totalRecord", items.size());
        o.addProperty("totalPages", (items.size() + size - 1) / size);
        o.addProperty("currentPage", Math.max(page, 1));
        o.addProperty("pageSize", size);
        o.add("results", results);
        return o;
    }

    private static JsonObject nearby(StandInServer s, Call c) {
        double lat, lng;
        try {
            lat = Double.parseDouble(c.str("lat"));
            lng = Double.parseDouble(c.str("lng"));
        } catch (NumberFormatException e) {
            throw new Fail(1, "ERR_LOCATION_INVALID", "Invalid location");
        }
        double radius = s.seed.get("nearbyRadiusKm").getAsDouble();
        JsonArray agents = new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("nearbyAgents")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            double dLat = Math.toRadians(a.get("lat").getAsDouble() - lat), dLng = Math.toRadians(a.get("lng").getAsDouble() - lng);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(a.get("lat").getAsDouble())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            double km = 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
            if (km > radius) continue;
            a.addProperty("distance", (float) (Math.round(km * 100) / 100.0));
            found.add(a);
        }
        found.sort((x, y) -> Float.compare(x.get("distance").getAsFloat(), y.get("distance").getAsFloat()));
        for (JsonObject a : found) agents.add(a);
        JsonObject o = new JsonObject();
        o.add("agents", agents);
        return o;
    }

    /** A transaction recorded for this agent. */
    private static JsonObject mine(StandInServer s, Account a, String transId) {
        synchronized (s) {
            for (JsonObject t : s.transactions) {
                if (t.get("transId").getAsString().equals(transId) && t.get("msisdn").getAsString().equals(a.msisdn)) return t;
            }
        }
        throw new Fail(1, "ERR_TRANS_NOT_FOUND", "Transaction not found");
    }

    /** The recent list of one form: favourites first, then the newest, as data.model.Transaction. */
    private static JsonObject recent(StandInServer s, Account a, String category) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (s) {
            for (JsonObject t : s.transactions) {
                if (t.get("msisdn").getAsString().equals(a.msisdn) && t.get("category").getAsString().equals(category) && !t.has("_hidden")) list.add(t);
            }
        }
        list.sort((x, y) -> x.get("favorited").getAsInt() != y.get("favorited").getAsInt()
                ? y.get("favorited").getAsInt() - x.get("favorited").getAsInt()
                : Long.compare(y.get("createTime").getAsLong(), x.get("createTime").getAsLong()));
        JsonArray recent = new JsonArray();
        for (JsonObject t : list.subList(0, Math.min(10, list.size()))) {
            JsonObject row = Txn.out(t);
            row.add("isFavorited", t.get("favorited")); // the app's Transaction reads the flag under this name
            recent.add(row);
        }
        JsonObject limits = s.seed.getAsJsonObject("limits");
        JsonObject o = new JsonObject();
        o.addProperty("featureInfo", "");
        o.add("configurations", (limits.has(category) ? limits.get(category) : limits.get("default")).deepCopy());
        o.add("recentTrans", recent);
        return o;
    }

    private static long day(String date, boolean end) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(date).getTime() + (end ? 86400000L - 1 : 0);
        } catch (ParseException e) {
            throw new Fail(1, "ERR_DATE_INVALID", "Invalid date");
        }
    }

    /** One page of the agent's history, newest first, in a category group (-1 = all) and date range. */
    private static JsonObject history(StandInServer s, Call c) {
        Account a = c.agent();
        int group = c.integer("groupId", -1);
        long from = c.str("fromDate").isEmpty() ? 0 : day(c.str("fromDate"), false);
        long to = c.str("toDate").isEmpty() ? Long.MAX_VALUE : day(c.str("toDate"), true);
        JsonArray rows = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        synchronized (s) {
            for (JsonObject t : s.transactions) {
                long time = t.get("createTime").getAsLong();
                if (t.get("msisdn").getAsString().equals(a.msisdn) && (group == -1 || t.get("_group").getAsInt() == group) && time >= from && time <= to) mine.add(t);
            }
        }
        for (int i = mine.size() - 1; i >= 0; i--) rows.add(row(mine.get(i)));
        JsonObject o = new JsonObject();
        o.add("transactions", page(rows, c.integer("page", 1), 20));
        return o;
    }

    private static String str(JsonObject t, String key) { return t.has(key) ? t.get(key).getAsString() : null; }

    /** A recorded transaction as a data.model.TransactionHistory row. */
    private static JsonObject row(JsonObject t) {
        int cur = t.get("currency").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("transId", str(t, "transId"));
        r.addProperty("transDate", t.get("createTime").getAsLong());
        r.add("transTypeName", t.get("_typeName"));
        r.addProperty("currency", cur);
        r.addProperty("currencyCode", Txn.code(cur));
        r.addProperty("currencyName", Txn.code(cur));
        r.addProperty("amount", t.get("amount").getAsDouble());
        r.addProperty("fee", t.get("fee").getAsDouble());
        r.addProperty("transMsisdn", str(t, "receiverMsisdn"));
        r.addProperty("transCustName", str(t, "receiverName"));
        r.addProperty("benMsisdn", str(t, "receiverMsisdn"));
        r.addProperty("benCustName", str(t, "receiverName"));
        r.addProperty("shortContent", str(t, "_short"));
        r.addProperty("fullContent", (str(t, "content") == null ? "" : str(t, "content") + " - ") + t.get("_typeName").getAsJsonObject().get("en").getAsString()
                + " " + t.get("amount").getAsString() + " " + Txn.code(cur) + ", fee " + t.get("fee").getAsString() + ", TID " + str(t, "transId"));
        r.addProperty("transDirection", str(t, "_direction"));
        r.addProperty("transDirectionScreen", str(t, "_screen"));
        r.addProperty("groupCode", str(t, "category"));
        r.addProperty("serviceCode", str(t, "serviceCode"));
        r.addProperty("discount", str(t, "discount"));
        r.addProperty("bankAccountNumber", str(t, "bankAccountNumber"));
        r.addProperty("bankAccountName", str(t, "accountName"));
        r.addProperty("bankName", str(t, "bankName"));
        r.addProperty("featureName", str(t, "_feature"));
        r.addProperty("refNo", str(t, "transId"));
        return r;
    }
}
