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

/** A session of a seeded account of the backend stand-in, stored as the app stores a login's tokens. */
final class MerchantSession {

    private MerchantSession() {
    }

    /** Logs [email] in on the stand-in (password Password1); stores its tokens and a device location in Austin. */
    static Context signIn(String email) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(AppStart.API_BASE_URL) + "/consumer/authentication/login").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"Email\":\"" + email + "\",\"Password\":\"Password1\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject result;
        try (InputStream in = http.getInputStream()) {
            result = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Result");
        }
        Context context = StoredSession.store();
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", result.get("BearerToken").getAsString())
                .putString("KEY_REFRESH_TOKEN", result.get("RefreshToken").getAsString())
                .putString("PREF_KEY_DEVICE_LOCATION", "{\"latitude\":30.2672,\"longitude\":-97.7431,\"accuracy\":10.0,\"timestamp\":1700000000000}")
                .commit();
        return context;
    }
}
