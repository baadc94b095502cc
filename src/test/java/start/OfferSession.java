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

    private static String bearer;

    /** Signs the seed account in on the backend stand-in and stores its tokens; the application. */
    static Context signIn(String email) throws Exception {
        JsonObject result = JsonParser.parseString(post("/consumer/authentication/login", "{\"Email\":\"" + email + "\",\"Password\":\"Password1\"}", null)).getAsJsonObject().getAsJsonObject("Result");
        bearer = result.get("BearerToken").getAsString();
        Context context = StoredSession.store();
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", result.get("BearerToken").getAsString())
                .putString("KEY_REFRESH_TOKEN", result.get("RefreshToken").getAsString())
                .commit();
        return context;
    }

    /** Redeems the offer for the signed-in account elsewhere (as another device would). */
    static void redeem(int offerId) throws Exception {
        post("/consumer/redemption", "{\"OfferId\":" + offerId + "}", bearer);
    }

    private static String post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(AppStart.API_BASE_URL) + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
