/*
 * Runs account flows end to end under Robolectric against a stub HTTP backend started once for the
 * class, checking both what the screens show and what the backend has stored. Helpers talk to the
 * backend directly over OkHttp to log in, sign up and read profiles. A bearer token stored in
 * APP_PREFERENCES before Home is built makes it start signed in. Other helpers drive the UI by
 * visible text and idle the main looper after each action. After every test Koin is stopped and
 * StoredSession's branch reset, so each launch starts from a clean graph, while accounts made on
 * the backend persist for the whole class.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obralix.coupons.R;
import com.obralix.coupons.ui.home.HomeActivity;
import com.obralix.coupons.ui.membership.MembershipActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import intents.ActivityIntents;
import membership.MembershipIntents;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The account jobs, each from the Settings tab's row of a signed-in Home. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * The class rule starts the backend once and hands the started server to the static field
     * below, which accountDetailsSaveBeforeTheyLoad synchronizes on.
     */
    @ClassRule
    public static final TestRule backend = StoredSession.backend(started -> server = started);

    private static stubserver.StubServer server;

    @After
    public void stopKoin() throws ReflectiveOperationException {
        // Clears Koin's global context after each test, so no test reuses the previous activity's
        // object graph.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    /** Calls the backend stand-in straight; the status and body. */
    static JsonObject call(String method, String path, String json, String token) throws Exception {
        // The base URL comes from the system property named by AppStart.API_BASE_URL. A null json
        // sends no body, which OkHttp requires for GET. An empty string still makes a body, which
        // OkHttp requires for PUT.
        Request.Builder request = new Request.Builder().url(System.getProperty(AppStart.API_BASE_URL) + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            // An empty body, as with a 204, becomes an empty object. The HTTP code is added under
            // "status", so callers read the code and the reply from one JsonObject.
            JsonObject reply = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            reply.addProperty("status", response.code());
            return reply;
        }
    }

    static String login(String email, String password) throws Exception {
        JsonObject reply = call("POST", "/consumer/authentication/login", "{\"Email\":\"" + email + "\",\"Password\":\"" + password + "\"}", null);
        // Gives null unless the reply holds a Result object, so a refused login returns null
        // instead of throwing. Tests use that null to check that credentials no longer work.
        return reply.has("Result") && reply.get("Result").isJsonObject() ? reply.getAsJsonObject("Result").get("BearerToken").getAsString() : null;
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 5000 ms, then idles the main looper so tasks posted meanwhile have run
        // before the caller asserts.
        Screens.await(condition, 5000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        return Screens.find(view, text);
    }

    /** Clicks the view showing the text, or its nearest clickable parent, once it shows. */
    static void click(android.app.Activity home, String text) throws InterruptedException {
        await(() -> find(home.getWindow().getDecorView(), text) != null);
        // The view is looked up again after the wait. If it never showed, the assertion message
        // lists every text on screen.
        View view = find(home.getWindow().getDecorView(), text);
        assertTrue(text + " not in " + Screens.texts(home), view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The loop above climbs from the label to the first ancestor with a click listener, so a
        // text inside a row clicks the whole row.
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(android.app.Activity home, String text) {
        // Matches whole entries of Screens.texts, so part of a string does not count.
        return Screens.texts(home).contains(text);
    }

    static Fragment shown(HomeActivity home) {
        // Tests compare this fragment's class name to tell which screen a row opened.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Home signed in as the account, on the Settings tab. */
    static HomeActivity settings(String email) throws Exception {
        Context context = StoredSession.store();
        // The token from a real login is written before the activity is built, so Home starts
        // signed in. commit writes synchronously, so the value is in place before setup runs.
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("KEY_ACCESS_KEY", login(email, "Password1")).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup().get();
        // Moves Home to the Settings tab before returning, which every settingsRow call relies on.
        home.findViewById(R.id.action_settings).performClick();
        return home;
    }

    /** Home signed in as the account, on the Settings tab, after a click on the row. */
    static HomeActivity settingsRow(String email, String row) throws Exception {
        HomeActivity home = settings(email);
        click(home, row);
        return home;
    }

    @Test
    public void savingsShowTotalMonthAndHistory() throws Exception {
        String token = login("member@example.com", "Password1");
        // The redemption is recorded straight at the backend before Home opens, so the savings
        // screen has history to load.
        assertEquals(200, call("POST", "/consumer/redemption", "{\"OfferId\":5001,\"LocationId\":1001}", token).get("status").getAsInt());
        HomeActivity home = settingsRow("member@example.com", "My savings");
        await(() -> shows(home, "Total savings"));
        assertEquals("app.ui.explore.ExploreFragment", shown(home).getClass().getName());
        // 18.00 must appear exactly twice; on failure the message prints every text on screen.
        assertEquals(Screens.texts(home).toString(), 2, Screens.texts(home).stream().filter("18.00"::equals).count());
        ((RecyclerView) home.findViewById(R.id.savings_list)).scrollToPosition(2);
        // The history entry sits lower in the list, so the list is scrolled first and the test
        // waits until that row is bound.
        await(() -> shows(home, "Buy one large pizza, get one free"));
        assertTrue(Screens.texts(home).toString(), shows(home, "Savings history") && shows(home, "Buy one large pizza, get one free"));
    }

    @Test
    public void membershipsDropExpiredOnes() throws Exception {
        // Adds a Gold membership to the lapsed account at the backend. The reply is a 204 with no
        // body, so only the status is read.
        assertEquals(204, call("PUT", "/consumer/account/memberships/activate/GOLD2026", "", login("lapsed@example.com", "Password1")).get("status").getAsInt());
        HomeActivity home = settingsRow("lapsed@example.com", "Memberships");
        await(() -> shows(home, "Gold Membership"));
        assertEquals("app.membership.ui.CouponListFragment", shown(home).getClass().getName());
        assertTrue(Screens.texts(home).toString(), shows(home, "Gold Membership"));
        // Silver Membership must be absent while Gold shows.
        assertTrue(Screens.texts(home).toString(), !shows(home, "Silver Membership"));
    }

    /** A new account with a Silver code at the backend; its email. */
    static String signUp(String name) throws Exception {
        String email = name + "@example.com";
        // Every sign-up uses Password1 and the SILVER2026 code. Each test passes its own name,
        // because the backend keeps its accounts across the whole class.
        assertEquals(200, call("POST", "/consumer/account", "{\"Email\":\"" + email + "\",\"Password\":\"Password1\",\"MembershipCode\":\"SILVER2026\"}", null).get("status").getAsInt());
        return email;
    }

    static void type(android.app.Activity home, int id, String text) {
        // The id may name a TextView or a TextInputLayout; for a layout, the text goes into its
        // EditText.
        View field = home.findViewById(id);
        ((TextView) (field instanceof TextView ? field : ((com.google.android.material.textfield.TextInputLayout) field).getEditText())).setText(text);
    }

    /** Clicks the button with the text in the dialog shown last. */
    static void confirm(String button) throws InterruptedException {
        // Searches only the dialog Robolectric recorded last, so a button label that also appears
        // on the screen behind it is not picked.
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountDetailsSaveTheName() throws Exception {
        HomeActivity home = settingsRow("member@example.com", "Account details");
        // The form counts as loaded once the first name from the backend, Sam, is filled in.
        await(() -> "Sam".contentEquals(((TextView) home.findViewById(R.id.account_first_name)).getText()));
        assertEquals("app.ui.account.AccountFormFragment", shown(home).getClass().getName());
        type(home, R.id.account_first_name, "Samantha");
        click(home, "Save");
        String token = login("member@example.com", "Password1");
        // A fresh login token is used to poll the profile until the saved name reaches the
        // backend; a failed call counts as not yet.
        await(() -> { try { return "Samantha".equals(call("GET", "/consumer/profile", null, token).getAsJsonObject("Result").get("FirstName").getAsString()); } catch (Exception e) { return false; } });
        assertEquals("Samantha", call("GET", "/consumer/profile", null, token).getAsJsonObject("Result").get("FirstName").getAsString());
    }

    /** Save tapped while the account details still load does not crash; the details then show. */
    @Test
    public void accountDetailsSaveBeforeTheyLoad() throws Exception {
        // Uncaught exceptions on any thread are collected instead of ending the run, so a crash
        // from the early Save shows up in this list.
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            HomeActivity home = settings("member@example.com");
            await(() -> shows(home, "Account details"));
            // The held account is dropped (as a membership link does), so the form loads it from the backend.
            ((app.preferences.SessionHolder) org.koin.java.KoinJavaComponent.get(app.preferences.SessionHolder.class)).session = null;
            synchronized (server) {  // the backend answers nothing while held, so the account is still loading
                // Both clicks run while the server is locked, so Save is tapped before the account
                // reply can arrive.
                click(home, "Account details");
                click(home, "Save");
            }
            // Once the lock is released, the backend answers and the form fills with the loaded
            // name.
            await(() -> "Sam".contentEquals(((TextView) home.findViewById(R.id.account_first_name)).getText()));
            assertEquals("Sam", ((TextView) home.findViewById(R.id.account_first_name)).getText().toString());
            // "[]" means no thread threw an uncaught exception during the test.
            assertEquals("[]", crashes.toString());
        } finally {
            // The earlier handler is restored even when an assertion fails, so later tests keep
            // normal crash handling.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void changeEmailRefusesATakenOneThenChanges() throws Exception {
        String email = signUp("email-change");
        HomeActivity home = settingsRow(email, "Account details");
        // Clicking the shown email address opens the email change screen.
        click(home, email);
        assertEquals("app.email.EmailChangeFragment", shown(home).getClass().getName());
        // Tries an address that another account already uses, which must bring up the refusal
        // message checked below.
        type(home, R.id.new_email_layout, "member@example.com");
        type(home, R.id.confirm_email_layout, "member@example.com");
        click(home, "Save");
        // Save opens a confirmation dialog, and its Change button sends the request.
        confirm("Change");
        await(() -> shows(home, "This email address is invalid or already in use."));
        assertTrue(Screens.texts(home).toString(), shows(home, "This email address is invalid or already in use."));
        type(home, R.id.new_email_layout, "email-changed@example.com");
        type(home, R.id.confirm_email_layout, "email-changed@example.com");
        click(home, "Save");
        confirm("Change");
        // A change that succeeds starts another activity. The new address must then log in with
        // the unchanged password.
        assertTrue(Screens.awaitStartedActivity(5000) != null);
        assertTrue(login("email-changed@example.com", "Password1") != null);
    }

    @Test
    public void changePasswordChecksTheCurrentOne() throws Exception {
        String email = signUp("password-change");
        HomeActivity home = settingsRow(email, "Account details");
        // Waits for the email to show, so the details have loaded before Password is opened.
        await(() -> shows(home, email));
        click(home, "Password");
        assertEquals("app.ui.credentials.ChangeCredentialsFragment", shown(home).getClass().getName());
        type(home, R.id.credentials_current_layout, "Password1");
        type(home, R.id.credentials_new_layout, "Password2");
        type(home, R.id.credentials_confirm_layout, "Password2");
        click(home, "Save");
        confirm("Change");
        // Polls until the new password logs in, because the change reaches the backend only after
        // the UI has moved on.
        await(() -> { try { return login(email, "Password2") != null; } catch (Exception e) { return false; } });
        assertTrue(login(email, "Password2") != null);
    }

    @Test
    public void deleteAccountThenLogsOut() throws Exception {
        String email = signUp("delete-me");
        HomeActivity home = settingsRow(email, "Account details");
        click(home, "Delete account");
        assertEquals("app.ui.ConfirmDeleteFragment", shown(home).getClass().getName());
        type(home, R.id.confirm_delete_input_layout, email);
        // "Delete account" is both the row label and the submit button text, so the search is
        // limited to confirm_delete_submit.
        find(home.findViewById(R.id.confirm_delete_submit), "Delete account").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        confirm("Delete");
        android.content.Intent next = Screens.awaitStartedActivity(5000);
        // Deletion sends the app to onboarding, and the old credentials must then fail to log in.
        assertEquals("com.obralix.coupons.ui.onboarding.OnboardingActivity", next.getComponent().getClassName());
        assertEquals(null, login(email, "Password1"));
    }

    /** A membership-code link with a session: a bad code gets the code's message, a good one adds the membership. */
    @Test
    public void activateACodeWithASession() throws Exception {
        String email = signUp("code-activation");
        Context context = StoredSession.store();
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("KEY_ACCESS_KEY", login(email, "Password1")).commit();
        // Skips Home and opens MembershipActivity straight, with the code NOPE2026 in its intent.
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class, MembershipIntents.intentFor(context, "NOPE2026", true)).setup().get();
        // The submit label is read from resources, so the click matches the string whatever its
        // text is.
        click(membership, membership.getString(R.string.membership_code_submit));
        await(() -> shows(membership, "Invalid code"));
        assertTrue(Screens.texts(membership).toString(), shows(membership, "Invalid code"));
        type(membership, R.id.membership_code_input, "GOLD2026");
        click(membership, membership.getString(R.string.membership_code_submit));
        assertTrue(Screens.awaitStartedActivity(5000) != null);
        // The GOLD2026 code must now appear among the account's memberships at the backend.
        assertTrue(call("GET", "/consumer/account/memberships", null, login(email, "Password1")).toString().contains("Gold Membership"));
    }

    /** Without a session, Settings' activate link opens the sign-up with a code; a taken email gets its message (409),
     * a new one makes the account, then the date of birth goes to the profile. */
    @Test
    public void createAnAccountWithACodeThenTheDateOfBirth() throws Exception {
        Context context = StoredSession.store();
        // Removing the stored key makes Home start signed out, which is when Settings shows the
        // activate link used below.
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().remove("KEY_ACCESS_KEY").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup().get();
        home.findViewById(R.id.action_settings).performClick();
        await(() -> home.findViewById(R.id.settings_activate_membership) != null);
        TextView activate = home.findViewById(R.id.settings_activate_membership);
        ((android.text.Spanned) activate.getText()).getSpans(0, activate.length(), android.text.style.ClickableSpan.class)[0].onClick(activate);
        // The first ClickableSpan of the link is run directly above. Robolectric does not start
        // the next activity itself, so the recorded intent is launched here.
        android.app.Activity membership = Screens.launch(Screens.awaitStartedActivity(5000));
        await(() -> membership.findViewById(R.id.codeInput) != null);
        // The member's existing address goes in first, to get the Account exists reply.
        type(membership, R.id.firstInput, "member@example.com");
        type(membership, R.id.secondInput, "Password1");
        type(membership, R.id.codeInput, "GOLD2026");
        click(membership, "Activate");
        await(() -> shows(membership, "Account exists"));
        assertTrue(Screens.texts(membership).toString(), shows(membership, "Account exists"));
        OnboardingScreensTest.startProcessLifecycle();  // login waits on the reporters the process's start starts
        type(membership, R.id.firstInput, "code-signup@example.com");
        click(membership, "Activate");
        // The form with the date-of-birth row appears only after the new account has been made.
        await(() -> membership.findViewById(R.id.account_dob_row) != null);
        type(membership, R.id.account_first_name, "Robin");
        type(membership, R.id.account_last_name, "Code");
        // Clicking the date placeholder opens the picker found by its tag, and its confirm button
        // accepts the preselected date.
        click(membership, "DD-MM-YYYY");
        ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) membership).getSupportFragmentManager()
                .findFragmentByTag("TAG_DOB_PICKER")).requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        click(membership, "Continue");  // the picker opens at the latest date allowed, 13 years ago today
        await(() -> shows(membership, "Share your location"));
        JsonObject profile = call("GET", "/consumer/profile", null, login("code-signup@example.com", "Password1")).getAsJsonObject("Result");
        // The expected value is today in UTC minus 13 years, followed by midnight and the first
        // name, so one assertion checks both stored fields.
        assertEquals(java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusYears(13) + "T00:00:00 Robin", profile.get("DateOfBirth").getAsString() + " " + profile.get("FirstName").getAsString());
        // The code entered during sign-up must end up as a membership of the new account.
        assertTrue(call("GET", "/consumer/account/memberships", null, login("code-signup@example.com", "Password1")).toString().contains("Gold Membership"));
    }

    /** Without a session, Settings' buy link opens the membership web page with its source. */
    @Test
    public void buyAMembershipOpensTheWebPage() throws Exception {
        Context context = StoredSession.store();
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().remove("KEY_ACCESS_KEY").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup().get();
        home.findViewById(R.id.action_settings).performClick();
        await(() -> home.findViewById(R.id.settings_buy_membership) != null);
        TextView buy = home.findViewById(R.id.settings_buy_membership);
        ((android.text.Spanned) buy.getText()).getSpans(0, buy.length(), android.text.style.ClickableSpan.class)[0].onClick(buy);
        android.content.Intent page = Screens.awaitStartedActivity(5000);
        // The opened page's address carries source=Settings, naming the screen where the link was
        // tapped.
        assertEquals("https://www.deals.example/membership?source=Settings", page.getDataString());
    }
}
