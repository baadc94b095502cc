package start;

import android.content.Context;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Set-up shared by the tests that open Home signed in: the backend stand-in and a stored session. */
final class StoredSession {

    private StoredSession() {
    }

    /** A class rule that serves the backend stand-in on a free port while the class runs. */
    static TestRule backend() {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                StubServer server = StubServer.start(0);
                System.setProperty(AppStart.API_BASE_URL, server.baseUrl());
                try {
                    base.evaluate();
                } finally {
                    server.stop();
                }
            }
        };
    }

    /** The class rule of {@link #backend()}, handing the started stand-in to {@code started} (to read what it received). */
    static TestRule backend(java.util.function.Consumer<StubServer> started) {
        return (base, description) -> new Statement() {
            @Override
            public void evaluate() throws Throwable {
                StubServer server = StubServer.start(0);
                System.setProperty(AppStart.API_BASE_URL, server.baseUrl());
                started.accept(server);
                try {
                    base.evaluate();
                } finally {
                    server.stop();
                }
            }
        };
    }

    /** Resets Branch's singleton, which outlives a test's Application (its shutDown is package-private), as the tests reset Koin. */
    static void resetBranch() throws ReflectiveOperationException {
        java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
    }

    /** Stores an access token and a device location, as a signed-in user has; the application. */
    static Context store() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric does not grant the manifest's INTERNET permission, which Branch checks before each call.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", "stored-token")
                .putString("PREF_KEY_DEVICE_LOCATION", "{\"latitude\":51.5074,\"longitude\":-0.1278,\"accuracy\":10.0,\"timestamp\":1700000000000}")
                .commit();
        return context;
    }
}
