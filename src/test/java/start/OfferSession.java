package start;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A signed-in session of a seed account of the backend stand-in, stored as the app stores a login. */
final class OfferSession {

    private OfferSession() {
    }

    static Context signIn(String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(AppStart.API_BASE_URL) + "/consumer/authentication/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"Email\":\"" + email + "\",\"Password\":\"Password1\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject result;
        try (InputStream in = c.getInputStream()) {
            result = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Result");
        }
        Context context = StoredSession.store();
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", result.get("BearerToken").getAsString())
                .putString("KEY_REFRESH_TOKEN", result.get("RefreshToken").getAsString())
                .commit();
        return context;
    }
}
