package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (README, "Start"): runs the program under Robolectric from LaunchActivity,
 * through the Application the manifest names, against the backend stand-in started on a free
 * port and set as the API base URL. It follows the activities the app starts, prints each screen
 * it lands on with its texts and saves a PNG of it under target/start.
 *
 * <pre>mvn -B test -Dtest=AppStart [-Dstart.link=URI] [-Dstart.extras=KEY=VALUE,...]</pre>
 *
 * Not part of the test suite (its name matches no test pattern); run it by name as above.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final String LAUNCHER = "com.obralix.coupons.ui.launch.LaunchActivity";
    /** app.config.ApiConfig.PROPERTY: the API base-URL setting. */
    static final String API_BASE_URL = "obralix.api.baseUrl";

    static StubServer server;

    /** Starts the backend stand-in before the Application is created. */
    @ClassRule
    public static final TestRule backend = (base, description) -> new Statement() {
        @Override
        public void evaluate() throws Throwable {
            server = StubServer.start(Integer.getInteger("start.port", 0));
            System.setProperty(API_BASE_URL, server.baseUrl());
            try {
                base.evaluate();
            } finally {
                server.stop();
            }
        }
    };

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + server.baseUrl() + "; link service: " + System.getProperty(LinkService.LINK_BASE_URL));
        // Robolectric does not grant the manifest's INTERNET permission, which Branch checks before each call.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent intent = startIntent(System.getProperty("start.link"), System.getProperty("start.extras"));
        File out = new File(System.getProperty("start.out", "target/start"));
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            Activity activity = Screens.launch(intent);
            Intent next = Screens.awaitStartedActivity(Long.getLong("start.wait", 5000L));
            List<String> texts = Screens.texts(activity);
            File png = Screens.savePng(activity, new File(out, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            System.out.println((next == null ? "Landed on: " : "Screen: ") + activity.getClass().getName());
            for (String text : texts) {
                System.out.println("  | " + text);
            }
            System.out.println("  PNG: " + png.getPath());
            intent = next;
        }
    }

    /** The launcher intent, or a VIEW intent with the deep link; extras given as KEY=VALUE pairs. */
    static Intent startIntent(String link, String extras) {
        Intent intent = link == null || link.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LAUNCHER));
        if (extras != null && !extras.isEmpty()) {
            for (String pair : extras.split(",")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? kv[1] : "";
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(kv[0], Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d{1,9}")) {
                    intent.putExtra(kv[0], Integer.parseInt(value));
                } else {
                    intent.putExtra(kv[0], value);
                }
            }
        }
        return intent;
    }
}
