package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game's channel backend (activation, login, role report, ban check, pay check
 * and orders), not the real server: it checks the sign that the SDK's ParamsUtil makes with the
 * game's PrivateKey, keeps users, roles and orders in memory, and takes its key and its lists of
 * minors, locked, banned and pay-banned channel users from the "game" part of the data file.
 */
public final class GameBackend {
    /** A user of this backend: s_uid, its channel user c_uid, and the token of its last login. */
    private static final class User {
        final String sUid;
        final String cUid;
        volatile String sToken;

        User(String sUid, String cUid) {
            this.sUid = sUid;
            this.cUid = cUid;
        }
    }

    private static final Map<String, User> USERS_BY_CUID = new ConcurrentHashMap<>();
    private static final Map<String, User> USERS_BY_SUID = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> ORDERS = new ConcurrentHashMap<>();
    private static final List<String> ROLE_REPORTS = Collections.synchronizedList(new ArrayList<String>());
    private static final List<String> ACTIVATIONS = Collections.synchronizedList(new ArrayList<String>());
    private static int nextUid = 10001;

    private GameBackend() {
    }

    static void install() {
        String cver = game().get("cver").getAsString();
        StubServer.route("/active.php", GameBackend::active);
        StubServer.route("/login.php", GameBackend::login);
        StubServer.route("/send_role.php", GameBackend::sendRole);
        StubServer.route("/apiunionchannels/api/user_ban.php", GameBackend::userBan);
        StubServer.route("/check_pay.php", GameBackend::checkPay);
        StubServer.route("/api/manba/" + cver + "/create_order.php", GameBackend::createOrder);
    }

    /** The cid of each signed activation, in order. */
    public static List<String> activations() {
        return ACTIVATIONS;
    }

    /** The role data of each role report that was kept, in order. */
    public static List<String> roleReports() {
        return ROLE_REPORTS;
    }

    /** The orders kept, by order id. */
    public static Map<String, Map<String, String>> orders() {
        return ORDERS;
    }

    private static JsonObject game() {
        return StubServer.data().getAsJsonObject("game");
    }

    private static boolean listed(String list, String cUid) {
        JsonArray names = game().getAsJsonArray(list);
        for (JsonElement name : names) {
            if (name.getAsString().equals(cUid)) {
                return true;
            }
        }
        return false;
    }

    /** The sign is md5(action, then "&" and each other value in key order, then the key). */
    private static boolean signed(Map<String, String> form) {
        TreeMap<String, String> sorted = new TreeMap<>(form);
        String action = sorted.remove("action");
        String sign = sorted.remove("sign");
        StringBuilder text = new StringBuilder(String.valueOf(action));
        for (String value : sorted.values()) {
            text.append('&').append(value);
        }
        text.append(game().get("privateKey").getAsString());
        return md5(text.toString()).equals(sign);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String answer(int code, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        return json.toString();
    }

    private static String active(Map<String, String> form) {
        if (!"active".equals(form.get("action")) || !signed(form)) {
            return answer(1, "sign error");
        }
        ACTIVATIONS.add(form.get("cid"));
        JsonObject json = new JsonObject();
        json.addProperty("code", 0);
        json.add("is_privacy", game().get("isPrivacy"));
        json.add("channel_ratio", game().get("channelRatio"));
        return json.toString();
    }

    private static String login(Map<String, String> form) {
        if (!"login".equals(form.get("action")) || !signed(form)) {
            return answer(1, "sign error");
        }
        JsonObject channel = JsonParser.parseString(form.get("channel_result")).getAsJsonObject();
        User user;
        if (channel.has("65_uid")) {
            // The mixed-billing second login names the user and token the first one gave.
            user = USERS_BY_SUID.get(channel.get("65_uid").getAsString());
            if (user == null || !user.sToken.equals(channel.get("65_token").getAsString())) {
                return answer(1, "bad token");
            }
        } else {
            String cUid = channel.get("cid").getAsString();
            if (listed("minors", cUid)) {
                return answer(-9, "minor");
            }
            if (listed("locked", cUid)) {
                return answer(1, "account locked");
            }
            user = USERS_BY_CUID.computeIfAbsent(cUid, GameBackend::newUser);
            user.sToken = UUID.randomUUID().toString().replace("-", "");
        }
        JsonObject json = new JsonObject();
        json.addProperty("code", 0);
        json.addProperty("s_uid", user.sUid);
        json.addProperty("s_token", user.sToken);
        json.addProperty("c_uid", user.cUid);
        json.addProperty("accessToken", channel.has("token") ? channel.get("token").getAsString() : "");
        json.addProperty("appchannel", form.get("ctype"));
        json.addProperty("app_project", "0");
        json.addProperty("ptype", "0");
        json.addProperty("userKeepAliveUuid", UUID.randomUUID().toString());
        return json.toString();
    }

    private static synchronized User newUser(String cUid) {
        User user = new User(String.valueOf(nextUid++), cUid);
        USERS_BY_SUID.put(user.sUid, user);
        return user;
    }

    /** Whether the form names a user by s_uid and carries that user's last token. */
    private static User knownUser(String sUid, String sToken) {
        User user = sUid == null ? null : USERS_BY_SUID.get(sUid);
        return user != null && user.sToken != null && user.sToken.equals(sToken) ? user : null;
    }

    private static String sendRole(Map<String, String> form) {
        if (knownUser(form.get("s_uid"), form.get("owntoken")) == null || form.get("roleData") == null) {
            return answer(1, "unknown user");
        }
        ROLE_REPORTS.add(form.get("roleData"));
        return answer(0, "ok");
    }

    private static String userBan(Map<String, String> form) {
        String token = form.get("s_token");
        for (User user : USERS_BY_SUID.values()) {
            if (token != null && token.equals(user.sToken) && listed("banned", user.cUid)) {
                return "400";
            }
        }
        return "200";
    }

    private static String checkPay(Map<String, String> form) {
        User user = form.get("s_uid") == null ? null : USERS_BY_SUID.get(form.get("s_uid"));
        if (user == null || !user.cUid.equals(form.get("uid"))) {
            return answer(1, "unknown user");
        }
        if (listed("payBanned", user.cUid)) {
            return answer(1, "pay closed");
        }
        return answer(0, "ok");
    }

    private static String createOrder(Map<String, String> form) {
        String orderId = form.get("orderId");
        int price;
        try {
            price = Integer.parseInt(form.get("price"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (orderId == null || orderId.isEmpty() || orderId.equals("null") || price <= 0
                || !USERS_BY_SUID.containsKey(String.valueOf(form.get("s_uid")))) {
            return answer(1, "bad order");
        }
        if (ORDERS.putIfAbsent(orderId, form) != null) {
            return answer(1, "order exists");
        }
        return answer(0, "ok");
    }
}
