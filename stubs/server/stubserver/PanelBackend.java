package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;

/**
 * Stand-in for the user panel's backends (com.tellerel.sdk2; not the real servers): login.php on
 * db.sdk.example, which tells a known author and member id their app key and API URL, and that API
 * base URL (https://api.sdk.example), which answers the config and user-ball requests for the app
 * ids and tokens it knows and code 0 with a message for others. Its data, and the images the panel
 * loads, are under "panel" in data.json.
 */
final class PanelBackend {
    private PanelBackend() {
    }

    static void install() {
        JsonObject panel = StubServer.data().getAsJsonObject("panel");
        StubServer.route("/api/login.php", form -> {
            JsonObject author = panel.getAsJsonObject("authors").getAsJsonObject(form.get("author"));
            if (author == null || !author.get("member_id").getAsString().equals(form.get("member_id"))) {
                return "null";
            }
            JsonObject answer = new JsonObject();
            answer.add("app_android", author.get("app_android"));
            answer.add("url", author.get("url"));
            return answer.toString();
        });
        StubServer.route("/", form -> api(panel, form));
        for (Map.Entry<String, JsonElement> image : panel.getAsJsonObject("images").entrySet()) {
            StubServer.file(image.getKey(), Base64.getDecoder().decode(image.getValue().getAsString()));
        }
    }

    private static String api(JsonObject panel, Map<String, String> form) {
        JsonObject app = panel.getAsJsonObject("apps").getAsJsonObject(form.get("appid"));
        if (!"sdk2023".equals(form.get("ct")) || app == null
                || !app.get("member_id").getAsString().equals(form.get("member_id"))) {
            return answer(0, "unknown app", null);
        }
        if ("config".equals(form.get("ac"))) {
            return answer(1, "ok", app.get("config"));
        }
        if ("user_ball".equals(form.get("ac"))) {
            JsonObject user = panel.getAsJsonObject("users").getAsJsonObject(form.get("token"));
            if (user == null || !user.get("appid").getAsString().equals(form.get("appid"))) {
                return answer(0, "login expired, please log in again", null);
            }
            return answer(1, "ok", user.get("ball"));
        }
        return answer(0, "unknown action", null);
    }

    private static String answer(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer.toString();
    }
}
