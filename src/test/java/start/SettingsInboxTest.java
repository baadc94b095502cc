/*
 * Robolectric tests for Home's Settings and Inbox tabs, run against a stub HTTP server. The class
 * rule starts that server once for the whole class and points the app at it. Each test signs an
 * account in over HTTP, stores its tokens, builds HomeActivity, picks a tab and clicks rows found
 * by their visible text. It then checks the shown texts, the intents the app starts, and what the
 * server recorded or now answers. The field home is shared: openTab, pickLanguage or the test
 * itself sets it, and shown, texts, click and badgeShows read it, so one of the former must run
 * first.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.obralix.coupons.R;
import com.obralix.coupons.ui.home.HomeActivity;
import com.obralix.coupons.ui.language.ChangeLanguageActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import intents.ActivityIntents;
import stubserver.StubServer;

/** The Settings tab's jobs and the Inbox tab, from Home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class SettingsInboxTest {

    /**
     * Shared by every test in the class; it is null until the class rule has run.
     */
    static StubServer server;

    /**
     * Starts the server and sets the AppStart.API_BASE_URL property before any test or activity
     * runs. The finally block stops the server even when a test fails.
     */
    @ClassRule
    public static final TestRule backend = (base, description) -> new Statement() {
        @Override
        public void evaluate() throws Throwable {
            server = StubServer.start(0);
            System.setProperty(AppStart.API_BASE_URL, server.baseUrl());
            try {
                base.evaluate();
            } finally {
                server.stop();
            }
        }
    };

    /**
     * The Home activity of the current test; it is replaced whenever the app starts Home again, as
     * after a language change.
     */
    HomeActivity home;

    /**
     * Stops Koin's global context after each test so the next test's application can start it
     * again, then resets StoredSession's branch.
     */
    @After
    public void stopKoin() throws ReflectiveOperationException {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    @Test
    public void hubShowsTheRowsOfASignedInAccount() throws Exception {
        // Waiting for a text that starts with "Version" means the hub's rows have been built
        // before they are read.
        List<String> rows = openTab(signIn("member@example.com"), R.id.action_settings, "Version");
        // containsAll checks presence only, not order; the message prints every row so a failure
        // shows what was there.
        assertTrue(rows.toString(), rows.containsAll(List.of("My savings", "Account details", "Memberships", "Push notifications", "Location", "Show offers to print", "Language", "Help centre", "Rate the app", "Send feedback", "Log out")));
        assertFalse(rows.contains("Your membership has expired"));
    }

    @Test
    public void hubShowsTheBannerOfAnExpiredMembership() throws Exception {
        List<String> rows = openTab(signIn("lapsed@example.com"), R.id.action_settings, "Version");
        assertTrue(rows.toString(), rows.containsAll(List.of("Your membership has expired", "Buy a membership", "Account details", "Log out")));
    }

    @Test
    public void hubShowsThePreviewRows() throws Exception {
        // No sign-in here: the plain application context carries no stored tokens, so the hub
        // shows its signed-out rows.
        List<String> rows = openTab(RuntimeEnvironment.getApplication(), R.id.action_settings, "Version");
        assertTrue(rows.toString(), rows.containsAll(List.of("Log in", "Buy a membership", "Activate membership", "Help centre")));
        assertFalse(rows.contains("Log out"));
    }

    @Test
    public void rowsOpenWhatTheirNamesSay() throws Exception {
        openTab(signIn("lapsed@example.com"), R.id.action_settings, "Version");
        click("Memberships");
        assertEquals("app.membership.ui.CouponListFragment", shown().getClass().getName());
        // Back returns to the hub; the await then makes sure its rows are shown again before the
        // next click.
        home.getOnBackPressedDispatcher().onBackPressed();
        await(() -> texts().contains("Buy a membership"));
        click("Buy a membership");
        // Each click is followed by its own awaitStartedActivity, which takes the next started
        // intent, so each assertion checks the intent from the click just made.
        assertEquals("https://www.deals.example/membership?source=Settings", Screens.awaitStartedActivity(3000).getDataString());
        click("Send feedback");
        assertEquals("https://forms.example/feedback", Screens.awaitStartedActivity(3000).getDataString());
        click("Rate the app");
        assertEquals("market://details?id=com.obralix.coupons", Screens.awaitStartedActivity(3000).getDataString());
    }

    /**
     * Español is stored and applied, the app starts again from Home in Spanish (Settings too), the
     * next category search sends language=es, a later start keeps it; English brings English back.
     */
    @Test
    public void languageRowChangesTheAppsLanguage() throws Exception {
        Context context = signIn("member@example.com");
        openTab(context, R.id.action_settings, "Version");
        pickLanguage("Language", "English", "Español");
        // The pick is stored under PREF_KEY_CACHED_LOCALE as the bare language code.
        assertEquals("es", prefs().getString("PREF_KEY_CACHED_LOCALE", null));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).containsAll(List.of("Explorar", "Guardados", "Buzón", "Ajustes")));
        // The category tiles' names are written in the code (OfferListBuilder), so they stay as they are.
        await(() -> Screens.texts(home).contains("Dining"));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).containsAll(List.of("Síguenos", "Preguntas sobre la app")));
        // Counts the requests recorded so far; skip(sent) then looks only at requests made after
        // the Dining click. For example, with 7 recorded, the 8th request onward is searched.
        int sent = server.requests().size();
        ExploreSearchTest.click(home.getWindow().getDecorView(), "Dining");
        await(() -> server.requests().stream().skip(sent).anyMatch(r -> r.startsWith("GET /consumer/offers/distance?")));
        String search = server.requests().stream().skip(sent).filter(r -> r.startsWith("GET /consumer/offers/distance?")).findFirst().orElse("");
        assertTrue(search, search.contains("language=es"));

        // A later start (LaunchActivity asks for English) keeps the picked language.
        Screens.launch(AppStart.startIntent(null, null));
        // Launching the start activity makes it start Home; the intent it starts is caught here
        // and launched next.
        Intent started = Screens.awaitStartedActivity(5000);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        home = (HomeActivity) Screens.launch(started);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Ajustes"));
        // The new Home opens on another tab, so the Settings tab is clicked to reach the Spanish
        // rows.
        home.findViewById(R.id.action_settings).performClick();
        await(() -> texts().contains("Idioma"));
        assertTrue(texts().toString(), texts().containsAll(List.of("Mis ahorros", "Datos de la cuenta", "Idioma", "Cerrar sesión")));
        // The check mark is now on Español, and English is the pick that restores English.
        pickLanguage("Idioma", "Español", "English");
        assertEquals("en", prefs().getString("PREF_KEY_CACHED_LOCALE", null));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).containsAll(List.of("Explore", "Saved", "Inbox", "Settings")));
    }

    /** Clicks the Settings row, checks the current language is flagged, picks another and follows the app to the Home it starts again. */
    void pickLanguage(String row, String current, String language) throws Exception {
        // The row starts ChangeLanguageActivity as a separate activity, which is launched by hand
        // so its views can be read.
        click(row);
        Intent started = Screens.awaitStartedActivity(3000);
        assertEquals(ChangeLanguageActivity.class.getName(), started.getComponent().getClassName());
        Activity languages = Screens.launch(started);
        // The language in use carries the check mark, the other none.
        TextView inUse = Screens.find(languages.getWindow().getDecorView(), current);
        // Compares constant states because getDrawable returns a new Drawable each call. Index 2
        // is the right-hand compound drawable, in the order left, top, right, bottom.
        assertEquals(languages.getDrawable(R.drawable.ic_check).getConstantState(), inUse.getCompoundDrawables()[2].getConstantState());
        View choice = find(languages.getWindow().getDecorView(), language);
        assertEquals(null, ((TextView) choice).getCompoundDrawables()[2]);
        // The language's TextView itself may have no click listener; the row holding it does, so
        // the walk climbs until it finds one.
        while (!choice.hasOnClickListeners()) {
            choice = (View) choice.getParent();
        }
        choice.performClick();
        Intent restart = Screens.awaitStartedActivity(3000);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // Masks out every other flag, so both NEW_TASK and CLEAR_TASK must be set whatever else
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        home = (HomeActivity) Screens.launch(restart);
    }

    @Test
    public void helpCentreOpensAnFaqPage() throws Exception {
        openTab(signIn("member@example.com"), R.id.action_settings, "Version");
        click("Help centre");
        // The class name identifies which fragment the container shows after the click.
        assertEquals("app.help.HelpCenterFragment", shown().getClass().getName());
        click("Email us");
        assertEquals("mailto:support@deals.example", Screens.awaitStartedActivity(3000).getDataString());
        click("Membership FAQ");
        await(() -> texts().contains("How do I redeem an offer?"));
        click("How do I redeem an offer?");
        // The FAQ page's WebView is looked up by its numeric id.
        WebView page = shown().getView().findViewById(0x7f0a01a6);
        // Under Robolectric the WebView loads nothing; its shadow only records the URL, so the
        // check is on that URL, query included.
        assertEquals("file:///android_asset/html/GeneralFAQs.html?id=2", Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(texts().contains("How do I redeem an offer?"));
        // Reads the asset itself to prove the question's text is in the HTML the URL points at.
        InputStream asset = home.getAssets().open("html/GeneralFAQs.html");
        assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("How do I redeem an offer?"));
    }

    @Test
    public void pushAndPrintTogglesAreStoredAndSent() throws Exception {
        openTab(signIn("member@example.com"), R.id.action_settings, "Version");
        click("Push notifications");
        click("Show offers to print");
        // Read after both toggles, so the expected server value follows whatever the stored print
        // flag became, whatever it started as.
        boolean print = prefs().getBoolean("PREF_KEY_PRINT_OFFERS_INCLUDED", false);
        // Waits for the print key because it is the later of the two sends; the push key is then
        // checked from the same answer.
        await(() -> preferencesSent().contains("PREF_KEY_PRINT_OFFERS_INCLUDED"));
        assertFalse(prefs().getBoolean("PREF_KEY_PUSH_ENABLED", true));
        String sent = preferencesSent();
        assertTrue(sent, sent.contains("{\"PreferenceId\":\"PREF_KEY_PUSH_ENABLED\",\"Preference\":\"false\"}"));
        assertTrue(sent, sent.contains("{\"PreferenceId\":\"PREF_KEY_PRINT_OFFERS_INCLUDED\",\"Preference\":\"" + print + "\"}"));
    }

    @Test
    public void versionRowShowsTheBuildDialog() throws Exception {
        openTab(signIn("member@example.com"), R.id.action_settings, "Version");
        click("Version 5.2.0");
        // The version dialog is a child fragment of the shown fragment, found by its tag.
        DialogFragment dialog = (DialogFragment) shown().getChildFragmentManager().findFragmentByTag("TAG_APP_VERSION_DIALOG");
        List<String> shownTexts = new ArrayList<>();
        // The dialog draws in its own window, so texts() on the fragment's view would miss it.
        // This collect does not trim, so the expected build text keeps its newline.
        collect(dialog.requireDialog().getWindow().getDecorView(), shownTexts);
        assertTrue(shownTexts.toString(), shownTexts.containsAll(List.of("Version 5.2.0", "Build 240328305\nPROD Release", "OK")));
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void inboxPagesMarksReadDeletesAndBadges() throws Exception {
        // The process start that the Robolectric host skips (it runs no content provider, so not
        // lifecycle-process's): the Application's ON_START, which watches the network for the page size.
        ((com.obralix.coupons.EntertainmentApplication) RuntimeEnvironment.getApplication())
                .onStateChanged(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.lifecycle.Lifecycle.Event.ON_START);
        // The unread count is taken before Home opens, because the rows the inbox shows get marked
        // read.
        Context context = signIn("member@example.com");
        int unread = unreadOnFirstPage();
        home = Robolectric.buildActivity(HomeActivity.class,
                ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup().get();
        home.findViewById(R.id.action_inbox).performClick();
        // Home's Inbox tab shows the first page's unread count as it arrives, one main-loop task at a time.
        long end = System.currentTimeMillis() + 5000;
        while (!badgeShows(unread) && System.currentTimeMillis() < end) {
            if (Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // All ten messages on the first page start unread.
        assertEquals(10, unread);
        assertTrue(badgeShows(unread));
        // The rows shown are marked read at the server.
        await(() -> texts().contains("Welcome!") && unreadOnFirstPage() < unread);
        // Fetching one message shows the first one now has IsRead true at the server.
        assertTrue(backend("GET", "/consumer/inbox?limit=1").contains("\"Id\":\"msg-01\",\"BatchId\":\"b-2026-12\",\"Title\":\"Welcome!\",\"Body\":\"Find offers near you on the Explore tab.\",\"SentDate\":\"2026-12-01T09:00:00\",\"IsRead\":true"));
        // Swipe the first message away: the server deletes it and the screen confirms.
        swipeLeft(find(shown().getView(), "Welcome!"));
        // Waits for both the screen and the server, so the deletion has been sent and not just
        // animated.
        await(() -> !texts().contains("Welcome!") && !answer("/consumer/inbox?limit=20").contains("msg-01"));
        assertFalse(backend("GET", "/consumer/inbox?limit=20").contains("msg-01"));
        // The confirmation shows in Home's window, outside the fragment's view, so it is read from
        // the whole activity.
        assertTrue(Screens.texts(home).contains("Message deleted"));
        // Scrolling to the end loads the next page once.
        RecyclerView list = shown().getView().findViewById(R.id.recyclerView);
        // The last position is the loading row; scrolling it into view asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> texts().contains("Tell a friend"));
        // The page after the last one is empty: the loading row goes, the list stays.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The second scroll fetches the empty page after the last one; the count settles at 12
        // once the loading row is gone.
        await(() -> list.getAdapter().getItemCount() == 12);
        List<String> shownTexts = texts();
        // Exactly one "Tell a friend" shows the next page was appended once, not twice.
        assertEquals(1, shownTexts.stream().filter("Tell a friend"::equals).count());
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** Scrolling the Inbox to its end shows the next page's messages: the list is told of every row it then holds. */
    @Test
    @Config(qualifiers = "h640dp")
    public void inboxNextPageIsReportedToTheList() throws Exception {
        ((com.obralix.coupons.EntertainmentApplication) RuntimeEnvironment.getApplication())
                .onStateChanged(androidx.lifecycle.ProcessLifecycleOwner.get(), androidx.lifecycle.Lifecycle.Event.ON_START);
        // Another account than the inbox test's, whose messages this one marks read.
        openTab(signIn("silver@example.com"), R.id.action_inbox, "Welcome!");
        // Another account keeps this test's inbox untouched by the marking-read test above.
        RecyclerView list = shown().getView().findViewById(R.id.recyclerView);
        // The first page only: its top row, ten messages and the loading row.
        assertEquals(12, list.getAdapter().getItemCount());
        // Starts from the 12 rows already shown and adds or takes away each insertion and removal
        // the adapter reports. For example, 3 rows inserted and the loading row removed give 12 +
        // 3 - 1 = 14.
        int[] told = {12};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told[0] = list.getAdapter().getItemCount(); }
            @Override public void onItemRangeInserted(int start, int count) { told[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { told[0] -= count; }
        });
        // Position 11 is the last of the 12, the loading row, whose display triggers the next
        // page.
        list.scrollToPosition(11);
        await(() -> texts().contains("Tell a friend"));
        // The tally matches the real count only if every row change was reported to the list.
        assertEquals(list.getAdapter().getItemCount(), told[0]);
    }

    /** Signs in at the backend stand-in and stores the tokens as the login screen does. */
    static Context signIn(String email) throws Exception {
        // Every test account signs in with the same password.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/consumer/authentication/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"Email\":\"" + email + "\",\"Password\":\"Password1\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        // getInputStream throws if the server answers with an error status, so a failed sign-in
        // fails the test here.
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        com.google.gson.JsonObject result = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Result");
        Context context = StoredSession.store();
        // commit writes synchronously, so the tokens are in place before Home is built.
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", result.get("BearerToken").getAsString())
                .putString("KEY_REFRESH_TOKEN", result.get("RefreshToken").getAsString()).commit();
        return context;
    }

    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Calls the backend stand-in with the stored session's token; the answer's body. */
    static String backend(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // With no stored token the header is just "Bearer ", so the call goes out as the
        // signed-out account.
        c.setRequestProperty("Authorization", "Bearer " + prefs().getString("KEY_ACCESS_KEY", ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Drags the list row that holds the view to the left, as a finger does. */
    void swipeLeft(View view) throws InterruptedException {
        // Climbs from the text to the row, the RecyclerView's direct child, whose bounds the touch
        // must hit.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        RecyclerView list = (RecyclerView) view.getParent();
        // The touch starts at the row's vertical middle, 10 px in from the list's right edge.
        float y = view.getTop() + view.getHeight() / 2f;
        float x = list.getWidth() - 10;
        long start = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 28 px each, 10 ms apart, end 280 px to the left; ACTION_UP then lands at
        // 110 ms.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x - i * 28, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x - 280, y, 0));
        // Runs a second of main-loop time so the swipe's animation and its callbacks finish.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    boolean badgeShows(int number) {
        BadgeDrawable badge = home.bottomNavigation.getBadge(R.id.action_inbox);
        // No badge exists until the app creates one, hence the null check.
        return badge != null && badge.isVisible() && badge.getNumber() == number;
    }

    /** How many of the backend's first ten messages are unread. */
    static int unreadOnFirstPage() {
        try {
            String page = backend("GET", "/consumer/inbox?limit=10");
            // Counts occurrences: n markers split the page into n + 1 pieces. With two markers
            // there are 3 pieces, so 2 unread. The -1 limit keeps trailing empty pieces, so a
            // marker at the very end still counts.
            return page.split("\"IsRead\":false", -1).length - 1;
        } catch (Exception e) {
            // Wraps checked exceptions so this can be called inside BooleanSupplier lambdas passed
            // to await.
            throw new AssertionError(e);
        }
    }

    /** The preferences the backend stand-in keeps for the signed-in account. */
    static String preferencesSent() {
        // The stored preferences come back as JSON; callers search it for PreferenceId and
        // Preference pairs.
        return answer("/consumer/profile/preferences");
    }

    /** What the backend stand-in answers the signed-in account at the path. */
    static String answer(String path) {
        try {
            return backend("GET", path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens Home, picks the tab and waits until its list shows a row starting with {@code until}; the rows' texts. */
    List<String> openTab(Context context, int tab, String until) throws Exception {
        // Builds a fresh Home each call and stores it in home, replacing any earlier one.
        home = Robolectric.buildActivity(HomeActivity.class,
                ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup().get();
        home.findViewById(tab).performClick();
        // Matches on a prefix so a row such as "Version 5.2.0" can be waited for without knowing
        // its full text.
        await(() -> texts().stream().anyMatch(t -> t.startsWith(until)));
        return texts();
    }

    Fragment shown() {
        // Null before the container holds a fragment.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    List<String> texts() {
        // Reads only the shown fragment's view, not the bottom navigation; it is empty when no
        // fragment or view exists yet.
        List<String> texts = new ArrayList<>();
        Fragment f = shown();
        if (f != null && f.getView() != null) {
            collect(f.getView(), texts);
        }
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Unlike Screens.collect, texts are kept untrimmed, and whitespace-only texts are kept
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the settings row (or the view) that shows the text. */
    void click(String text) throws InterruptedException {
        View view = find(shown().getView(), text);
        // The failure message lists the fragment's texts, to show what was on screen instead.
        assertTrue(text + " in " + texts(), view != null);
        // Climbs to the nearest view with a click listener but never past a RecyclerView's child,
        // so a list click lands on the row and not the list.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        // A condition that never holds simply runs the main looper for 300 ms, giving the click's
        // work time to happen.
        await(() -> false, 300);
    }

    static View find(View view, String text) {
        // Returns the trimmed-text match from Screens.find, typed as a View for callers that only
        // click it.
        return Screens.find(view, text);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Five seconds is the default wait for every condition in these tests.
        await(condition, 5000);
    }

    static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        Screens.await(condition, millis);
    }
}
