package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the protocol config backend (/go/cfg/user_protocol, /go/cfg/age_appropriate_conf):
 * checks the request's sign with the app key from its data ("protocol" in data.json) and answers
 * that protocol's data, or state 0 for a bad sign.
 */
public final class ProtocolBackend {
    private ProtocolBackend() {
    }

    public static void install() {
        StubServer.route("/go/cfg/user_protocol", form -> answer("user_protocol", form));
        StubServer.route("/go/cfg/age_appropriate_conf", form -> answer("age_appropriate_conf", form));
    }

    private static String answer(String name, Map<String, String> form) {
        JsonObject protocol = StubServer.data().getAsJsonObject("protocol");
        JsonObject result = new JsonObject();
        if (!sign(form, protocol.get("appkey").getAsString()).equals(form.get("sign"))) {
            result.addProperty("state", 0);
            result.addProperty("msg", "sign error");
            return result.toString();
        }
        result.addProperty("state", 1);
        result.addProperty("msg", "success");
        result.add("data", protocol.get(name));
        return result.toString();
    }

    /** The client's sign: MD5 of the values but "sign" in key order joined by "&", then the key. */
    private static String sign(Map<String, String> form, String appKey) {
        TreeMap<String, String> sorted = new TreeMap<>(form);
        sorted.remove("sign");
        return GameBackend.md5(String.join("&", sorted.values()) + appKey);
    }
}
