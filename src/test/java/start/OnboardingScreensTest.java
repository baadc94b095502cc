/*
 * Robolectric tests of onboarding, run against a shared backend rule. Most tests start
 * LaunchActivity or an entry intent, follow the started intents that Robolectric records by
 * launching each one through Screens, and identify each screen as the last fragment in the support
 * fragment manager. Before each test a fixed ANDROID_ID is written to the secure settings. After
 * each test the default uncaught exception handler is restored, Koin is stopped and
 * StoredSession.resetBranch runs. idle waits for a fixed time so that a state can be asserted to
 * stay off, while await polls until a state turns on and fails with "timed out".
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupons.R;
import com.obralix.coupons.data.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.function.BooleanSupplier;

import intents.ActivityIntents;

/** The onboarding path from LaunchActivity without a stored session, login, email capture, forgot password and logout. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreensTest {

    /**
     * Unlike the offer tests, these tests never read the server, so no callback is passed.
     */
    @ClassRule
    public static final TestRule backend = StoredSession.backend();

    /**
     * Captured when JUnit builds the instance for each test, before anything can replace the
     * handler, so the After method restores the value the test started with.
     */
    private final Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();

    /** A device has an ANDROID_ID, the id unauthenticated requests send without an advertising id. */
    @Before
    public void androidId() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "4f3c2a1b0e9d8c7b");
    }

    /** App Center's crash handler (started with the process lifecycle) would end the test JVM on a later test's stray exception. */
    @After
    public void stopKoin() throws ReflectiveOperationException {
        Thread.setDefaultUncaughtExceptionHandler(uncaught);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    /**
     * Android installs the manifest's providers when the process starts; Robolectric only on first use. The
     * lifecycle-process one starts the Application's ON_CREATE work (the analytics reporters), which login waits on.
     */
    static void startProcessLifecycle() {
        // Only the login test calls this, since only login waits on that ON_CREATE work.
        org.robolectric.Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
    }

    private static SharedPreferences prefs() {
        // The same preference file that the session helpers write and that the app reads for
        // tokens and flags.
        return RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** LaunchActivity without a session; the intro screen it opens. */
    private static Activity intro() throws Exception {
        // Both nulls start LaunchActivity with no session, which sends it down the onboarding
        // route.
        Screens.launch(AppStart.startIntent(null, null));
        // Each recorded intent is checked in order and any that is not the intro is skipped; a
        // null from awaitStartedActivity ends the search.
        for (Intent next; (next = Screens.awaitStartedActivity(5000L)) != null; ) {
            if (next.getComponent().getClassName().endsWith("OnboardingIntroActivity")) {
                return Screens.launch(next);
            }
        }
        throw new AssertionError("no onboarding intro");
    }

    @Test
    public void introLogsInOrPreviewsWithoutAccount() throws Exception {
        Activity intro = intro();
        assertTrue(Screens.texts(intro).toString(), Screens.texts(intro).contains("Preview offers"));
        // The login button's intent is only inspected, not launched, so the intro stays in front
        // for the preview tap.
        intro.findViewById(com.obralix.coupons.R.id.intro_login_button).performClick();
        Intent login = Screens.awaitStartedActivity(2000L);
        assertTrue(login.getBooleanExtra("DISPLAY_LOGIN_FRAG", false));
        intro.findViewById(com.obralix.coupons.R.id.intro_preview_button).performClick();
        Intent capture = Screens.awaitStartedActivity(5000L);
        // Preview mode is saved to the preferences before the email-capture screen is started.
        assertTrue(prefs().getBoolean("KEY_IN_PREVIEW_MODE", false));
        assertTrue(capture.getBooleanExtra("DISPLAY_EMAIL_CAPTURE_FRAG", false));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void loginRefusesWrongCredentialsThenSignsIn() throws Exception {
        // Without this, login would wait on the Application's ON_CREATE work that never runs under
        // Robolectric.
        startProcessLifecycle();
        Activity intro = intro();
        intro.findViewById(R.id.intro_login_button).performClick();
        FragmentActivity onboarding = (FragmentActivity) Screens.launch(Screens.awaitStartedActivity(2000L));
        // shown returns the most recently added fragment, which is the screen in view.
        assertEquals("LoginFragment", shown(onboarding).getClass().getSimpleName());
        View submit = onboarding.findViewById(R.id.loginButton);
        assertTrue(!submit.isEnabled());  // empty fields: the button stays off
        ((EditText) onboarding.findViewById(R.id.emailInput)).setText("member@example.com");
        idle(200);  // each keystroke validates on its own; one at a time, as typed
        ((EditText) onboarding.findViewById(R.id.passwordInput)).setText("Wrong1234");
        // The second field enables the button only once both fields are valid.
        await(submit::isEnabled);
        click(submit);
        // A wrong password brings the server's error into the form, and the activity stays open
        // for the retry.
        await(() -> Screens.texts(onboarding).contains("The email or password is incorrect."));
        ((EditText) onboarding.findViewById(R.id.passwordInput)).setText("Password1");
        await(submit::isEnabled);
        click(submit);
        // A successful login moves on to the location-sharing screen and stores the access token.
        await(() -> shown(onboarding).getClass().getSimpleName().equals("ShareLocationFragment"));
        assertTrue(prefs().getString("KEY_ACCESS_KEY", null) != null);
    }

    @Test
    public void emailCaptureTakesAValidEmailOnly() throws Exception {
        Activity intro = intro();
        intro.findViewById(R.id.intro_preview_button).performClick();
        FragmentActivity onboarding = (FragmentActivity) Screens.launch(Screens.awaitStartedActivity(5000L));
        // Preview opens the code-entry fragment, which here takes the email.
        assertEquals("CodeEntryFragment", shown(onboarding).getClass().getSimpleName());
        View submit = onboarding.findViewById(R.id.code_entry_submit);
        ((EditText) onboarding.findViewById(R.id.code_entry_input)).setText("not-an-email");
        // A fixed idle rather than await, since the point is that the button stays off; a poll
        // could not prove that.
        idle(300);
        assertTrue(!submit.isEnabled());
        ((EditText) onboarding.findViewById(R.id.code_entry_input)).setText("new.member@example.com");
        await(submit::isEnabled);
        click(submit);
        await(() -> shown(onboarding).getClass().getSimpleName().equals("ShareLocationFragment"));
        // The captured flag is written to preferences when the email is accepted.
        assertTrue(prefs().getBoolean("KEY_EMAIL_CAPTURED", false));
    }

    @Test
    public void forgotPasswordSendsTheResetLink() throws Exception {
        FragmentActivity onboarding = forgotPassword();
        View submit = onboarding.findViewById(R.id.forgot_password_submit);
        ((EditText) onboarding.findViewById(R.id.forgot_password_email)).setText("member@example.com");
        await(submit::isEnabled);
        click(submit);
        // The confirmation text appears once the reset request returns.
        await(() -> Screens.texts(onboarding).contains("Check your email"));
    }

    /** Back from forgot password returns to the login screen; it does not empty the flow. */
    @Test
    public void backFromForgotPasswordShowsLogin() throws Exception {
        FragmentActivity onboarding = forgotPassword();
        // Back from forgot password has to pop only that fragment.
        onboarding.onBackPressed();
        idle(300);
        // Login is on top again and the activity remains, so the flow was not emptied.
        assertEquals("LoginFragment", shown(onboarding).getClass().getSimpleName());
        assertTrue(!onboarding.isFinishing());
    }

    @Test
    public void logoutFromSettingsClearsTheSessionAndShowsLogin() throws Exception {
        // Puts a stored session in place, so Home opens signed in with no login step.
        Context context = StoredSession.store();
        FragmentActivity home = (FragmentActivity) Screens.launch(ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62));
        home.findViewById(R.id.action_settings).performClick();
        idle(500);
        // The app's own database comes from Koin, so the inserted row is the one that logout must
        // clear.
        androidx.sqlite.db.SupportSQLiteDatabase db = ((AppDatabase) org.koin.java.KoinJavaComponent.get(AppDatabase.class)).getOpenHelper().getWritableDatabase();
        // A history row is seeded after Home is up, so the count check below can only pass if
        // logout cleared the table.
        db.execSQL("INSERT INTO location_history_items (id, latitude, longitude, title) VALUES (?, ?, ?, ?)", new Object[] {"recent", 51.5, -0.12, "London"});
        Fragment settings = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView rows = settings.getView().findViewById(R.id.settingsRecyclerView);
        View logoutRow = null;
        // The loop stops at the first row that contains the logout title; rows not laid out give
        // null and are skipped.
        for (int i = 0; i < rows.getAdapter().getItemCount() && logoutRow == null; i++) {
            rows.scrollToPosition(i);
            idle(20);
            View row = rows.getLayoutManager().findViewByPosition(i);
            logoutRow = row != null && row.findViewById(R.id.settings_logout_title) != null ? row : null;
        }
        // If no row matched, logoutRow is null and the test stops here.
        logoutRow.performClick();
        idle(300);
        // The confirm dialog belongs to the settings fragment's child manager, under its tag.
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment) settings.getChildFragmentManager().findFragmentByTag("TAG_LOGOUT_DIALOG");
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Logout starts the entry flow with the login flag set.
        Intent login = Screens.awaitStartedActivity(3000L);
        assertTrue(login.getBooleanExtra("DISPLAY_LOGIN_FRAG", false));
        // The session token and the stored device location are cleared asynchronously, so both are
        // awaited.
        await(() -> !prefs().contains("KEY_ACCESS_KEY") && !prefs().contains("PREF_KEY_DEVICE_LOCATION"));
        await(() -> count(db, "SELECT COUNT(*) FROM location_history_items") == 0);
        // The recorded login intent, once launched, opens on the login fragment.
        assertEquals("LoginFragment", shown((FragmentActivity) Screens.launch(login)).getClass().getSimpleName());
    }

    /** A session the backend no longer knows (401, refresh refused) is logged out where it fails: the merchant page. */
    @Test
    public void unauthorizedSessionIsLoggedOut() throws Exception {
        Context context = StoredSession.store();
        org.robolectric.android.controller.ActivityController<com.obralix.coupons.ui.home.HomeActivity> home = org.robolectric.Robolectric.buildActivity(
                com.obralix.coupons.ui.home.HomeActivity.class, app.navigation.HomeNavigator.buildHomeIntent(new app.navigation.HomeNavigator(context, null, null), 101, null, null, null, 14)).setup();
        Intent login = Screens.awaitStartedActivity(5000L);
        assertTrue(login.getBooleanExtra("DISPLAY_LOGIN_FRAG", false));
        // The token is removed once the refused refresh logs the session out.
        await(() -> !prefs().contains("KEY_ACCESS_KEY"));
        // The activity is taken down explicitly, since this test built it through a controller and
        // not through Screens.
        home.pause().stop().destroy();
    }

    /** The onboarding flow, on the forgot-password screen opened from the login screen's link. */
    private static FragmentActivity forgotPassword() throws Exception {
        // The entry intent with these flags opens on the login screen, which holds the
        // forgot-password link.
        FragmentActivity onboarding = (FragmentActivity) Screens.launch(ActivityIntents.createEntryIntent(RuntimeEnvironment.getApplication(), true, false));
        onboarding.findViewById(R.id.forgotPassword).performClick();
        idle(300);
        assertEquals("ForgotPasswordFragment", shown(onboarding).getClass().getSimpleName());
        return onboarding;
    }

    private static long count(androidx.sqlite.db.SupportSQLiteDatabase db, String sql) {
        try (android.database.Cursor cursor = db.query(sql)) {
            // COUNT(*) always yields exactly one row, so the first column of the first row is the
            // count.
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /** A LoadingButton takes its clicks on its text. */
    private static void click(View button) {
        ((com.obralix.coupons.ui.common.LoadingButton) button).textView.performClick();
    }

    private static Fragment shown(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Fragments are listed in the order they were added, so the last one is the one in front.
        return fragments.get(fragments.size() - 1);
    }

    private static void idle(long millis) throws InterruptedException {
        // The body runs at least once even for a zero wait; each pass idles the main looper and
        // then sleeps 20 ms so background threads can post results.
        long end = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Idles the main looper until the condition holds, at most five seconds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Unlike the offer tests' helper, a timeout fails here at once with "timed out".
        assertTrue("timed out", Screens.await(condition, 5000L));
    }
}
