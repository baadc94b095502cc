package start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obralix.coupons.R;
import com.obralix.coupons.ui.home.HomeActivity;
import com.obralix.coupons.ui.search.filter.FilterOffersFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.SelectableListAdapter;
import app.adapter2.ItemAdapter;
import app.map.MerchantMapFragment;
import app.merchantmap.MerchantsReceived;
import model.location.MerchantLocation;
import app.offers.search.OfferSearchFragment;
import app.ui.model.MerchantUi;
import intents.ActivityIntents;
import sort.SortUiItem;

/** The Explore tab's jobs, from Home signed in at the backend stand-in, a device in Austin. */
@RunWith(RobolectricTestRunner.class)
public class ExploreSearchTest {

    @ClassRule
    public static final TestRule backend = StoredSession.backend();

    @After
    public void stopKoin() throws ReflectiveOperationException {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    /** Signs in at the backend stand-in; Home on its Explore tab with that session and a device location in Austin. */
    static HomeActivity home(String email) throws Exception {
        return home(email, "30.2672", "-97.7431");
    }

    static HomeActivity home(String email, String latitude, String longitude) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(AppStart.API_BASE_URL) + "/consumer/authentication/login").openConnection();
        http.setDoOutput(true);
        http.getOutputStream().write(("{\"Email\":\"" + email + "\",\"Password\":\"Password1\"}").getBytes(StandardCharsets.UTF_8));
        JsonObject result = JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Result");
        Context context = StoredSession.store();
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", result.get("BearerToken").getAsString())
                .putString("KEY_REFRESH_TOKEN", result.get("RefreshToken").getAsString())
                .putString("PREF_KEY_DEVICE_LOCATION", "{\"latitude\":" + latitude + ",\"longitude\":" + longitude + ",\"accuracy\":10.0,\"timestamp\":1700000000000}")
                .commit();
        return Robolectric.buildActivity(HomeActivity.class, ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup().get();
    }

    /** Idles the main looper until the condition holds (at most 5 s); whether it held. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        return Screens.await(condition, 5000);
    }

    /** Clicks the view holding the text, or the nearest clickable view beside or above it (a tile's overlay, a row). */
    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) {
            ViewGroup parent = (ViewGroup) view.getParent();
            for (int i = 0; i < parent.getChildCount() && !view.isClickable(); i++) {
                view = parent.getChildAt(i).isClickable() ? parent.getChildAt(i) : view;
            }
            view = view.isClickable() ? view : parent;
        }
        view.performClick();
    }

    /** The shown texts under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE && root instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) root).getText().toString().trim());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** Clicks the shown TextView under root whose text is exactly this, or its nearest clickable parent; whether one was found. */
    static boolean clickExact(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString().trim())) {
            View view = root;
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
            return true;
        }
        for (int i = 0; root.getVisibility() == View.VISIBLE && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (clickExact(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The merchants the results list holds, in list order. */
    static List<String> merchants(HomeActivity home) {
        List<String> names = new ArrayList<>();
        RecyclerView list = home.findViewById(R.id.list_view);
        if (list != null && list.getAdapter() != null) {
            for (Object item : ((SelectableListAdapter) list.getAdapter()).items) {
                names.add(((MerchantUi) item).name);
            }
        }
        return names;
    }

    /** Explore taps the Dining tile; the category's results. */
    static HomeActivity dining() throws Exception {
        HomeActivity home = home("member@example.com");
        assertTrue(await(() -> Screens.texts(home).contains("Dining")));
        click(home.getWindow().getDecorView(), "Dining");
        await(() -> merchants(home).size() > 1);
        return home;
    }

    @Test
    public void exploreShowsSavingsAndCategories() throws Exception {
        HomeActivity home = home("member@example.com");
        await(() -> Screens.texts(home).contains("You saved 0.00 this month"));
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("You saved 0.00 this month"));
        assertTrue(texts.containsAll(List.of("Dining", "Shopping", "Activities")));
        assertFalse(texts.contains("Renew your membership"));
    }

    @Test
    public void expiredMembershipShowsRenewRow() throws Exception {
        HomeActivity home = home("lapsed@example.com");
        assertTrue(await(() -> Screens.texts(home).contains("Renew your membership")));
    }

    @Test
    public void typedTermListsItsMerchants() throws Exception {
        HomeActivity home = home("member@example.com");
        await(() -> Screens.texts(home).contains("Dining"));
        ((EditText) home.findViewById(R.id.explore_search_field)).setText("pizza");
        assertTrue(await(() -> Screens.texts(home).contains("Luigi's Pizzeria")));
        assertEquals(List.of("Luigi's Pizzeria"), merchants(home));
        assertEquals("app.search.SearchFragment", shown(home).getClass().getName());
        // The filters sheet is a category's: a term's results hide the Filters button with the category bar.
        List<String> controls = Screens.texts(shown(home).requireView());
        assertTrue(controls.toString(), controls.containsAll(List.of("Sort", "Map")));
        assertFalse(controls.contains("Filters"));
    }

    @Test
    public void termWithoutOffersSaysSo() throws Exception {
        HomeActivity home = home("member@example.com");
        await(() -> Screens.texts(home).contains("Dining"));
        ((EditText) home.findViewById(R.id.explore_search_field)).setText("zebra");
        assertTrue(Screens.texts(home).toString(), await(() -> Screens.texts(home).contains("No results found for \"zebra\"")));
    }

    @Test
    public void categoryTileListsTheCategory() throws Exception {
        HomeActivity home = dining();
        assertEquals("app.offers.search.OfferSearchFragment", shown(home).getClass().getName());
        assertEquals(List.of("Luigi's Pizzeria", "Sakura Sushi Bar"), merchants(home));
    }

    /** A search also fetches the online offers and merges them in; the Online tile lists a merchant with no location. */
    @Test
    public void onlineTileListsOnlineMerchants() throws Exception {
        HomeActivity home = home("member@example.com");
        assertTrue(await(() -> Screens.texts(home).contains("Dining")));
        RecyclerView list = home.findViewById(R.id.explore_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        assertTrue(Screens.texts(home).toString(), await(() -> Screens.texts(home).contains("Online")));
        click(home.getWindow().getDecorView(), "Online");
        assertTrue(merchants(home).toString(), await(() -> merchants(home).contains("Gadget Hub Online")));
    }

    /** A category with a banner (Shopping): the banner leads its results, and a tap opens the banner's page. */
    @Test
    public void shoppingTileShowsItsBanner() throws Exception {
        HomeActivity home = home("member@example.com");
        assertTrue(await(() -> Screens.texts(home).contains("Shopping")));
        click(home.getWindow().getDecorView(), "Shopping");
        assertTrue(await(() -> home.findViewById(R.id.search_banner_image) != null));
        android.widget.ImageButton banner = home.findViewById(R.id.search_banner_image);
        assertEquals(home.getDrawable(R.drawable.category_banner_partnershop).getConstantState(), banner.getDrawable().getConstantState());
        banner.performClick();
        assertEquals("https://www.partner-shop.example/eb", Screens.awaitStartedActivity(3000).getDataString());
    }

    /** The results screen shown (a term's sits inside the search screen). */
    static Fragment results(HomeActivity home) {
        Fragment shown = shown(home);
        return shown instanceof OfferSearchFragment ? shown : shown.getChildFragmentManager().getFragments().get(0);
    }

    /** Taps the results' Sort and, on the sort sheet, the row of the order; the sheet, once that row shows checked. */
    static Fragment sortSheet(HomeActivity home, String order) throws Exception {
        Fragment results = results(home);
        assertTrue(await(() -> results.getChildFragmentManager().findFragmentByTag("tag_sort_bottom_sheet") == null));
        click(results.requireView(), "Sort");
        assertTrue(await(() -> results.getChildFragmentManager().findFragmentByTag("tag_sort_bottom_sheet") != null));
        Fragment sheet = results.getChildFragmentManager().findFragmentByTag("tag_sort_bottom_sheet");
        assertTrue(await(() -> sheet.getView() != null && texts(sheet.requireView()).contains(order)));
        assertTrue(clickExact(sheet.requireView(), order));
        RecyclerView rows = sheet.requireView().findViewById(R.id.sort_options);
        assertTrue(await(() -> ((List<?>) ((ItemAdapter) rows.getAdapter()).items).stream().anyMatch(row -> ((SortUiItem) row).isChecked && order.equals(((SortUiItem) row).title))));
        return sheet;
    }

    /** The events ReporterGroup has handed to its reporters, as it logs them. */
    static List<String> reported() {
        List<String> events = new ArrayList<>();
        ShadowLog.getLogsForTag("ReporterGroup").forEach(log -> events.add(log.msg));
        return events;
    }

    /**
     * The results' Sort opens the sort sheet; a row tapped is checked, and Apply reorders the results in that
     * order and reports ListingSort (a term's results, so no category), each order in turn. Closing the sheet after
     * checking another order leaves the results as they were.
     */
    @Test
    public void sortReordersResults() throws Exception {
        HomeActivity home = home("member@example.com");
        assertTrue(await(() -> Screens.texts(home).contains("Dining")));
        ((EditText) home.findViewById(R.id.explore_search_field)).setText("off");
        // By the distance of each merchant's offer location (Luigi's "off" offer is at its far one; the bookshop's names none).
        List<String> byDistance = List.of("Sakura Sushi Bar", "Lakeside Hotel", "Luigi's Pizzeria", "Sparkle Car Wash", "Chapter One Books");
        await(() -> merchants(home).equals(byDistance));
        assertEquals(byDistance, merchants(home));

        Fragment closing = sortSheet(home, "Expiring");
        closing.requireView().findViewById(R.id.sort_close).performClick();
        assertTrue(await(() -> results(home).getChildFragmentManager().findFragmentByTag("tag_sort_bottom_sheet") == null));
        assertEquals(byDistance, merchants(home));
        assertFalse(reported().toString(), reported().stream().anyMatch(event -> event.contains("ListingSort")));

        java.util.Map<String, List<String>> orders = new java.util.LinkedHashMap<>();
        orders.put("Name", List.of("Chapter One Books", "Lakeside Hotel", "Luigi's Pizzeria", "Sakura Sushi Bar", "Sparkle Car Wash"));
        orders.put("Savings", List.of("Lakeside Hotel", "Luigi's Pizzeria", "Sakura Sushi Bar", "Chapter One Books", "Sparkle Car Wash"));
        orders.put("Newest", List.of("Sparkle Car Wash", "Chapter One Books", "Lakeside Hotel", "Luigi's Pizzeria", "Sakura Sushi Bar"));
        orders.put("Expiring", List.of("Sakura Sushi Bar", "Luigi's Pizzeria", "Lakeside Hotel", "Chapter One Books", "Sparkle Car Wash"));
        orders.put("Distance", byDistance);
        for (java.util.Map.Entry<String, List<String>> order : orders.entrySet()) {
            Fragment sheet = sortSheet(home, order.getKey());
            assertTrue(clickExact(sheet.requireView(), "Apply"));
            await(() -> merchants(home).equals(order.getValue()));
            assertEquals(order.getKey(), order.getValue(), merchants(home));
            String event = "Report: AnalyticsEvent(name=ListingSort, params={Category=, Selection=" + order.getKey() + ", PreviewMode=false})";
            await(() -> reported().contains(event));
            assertTrue(reported().toString(), reported().contains(event));
        }
    }

    /** The results' Filters button opens the filters sheet; picking a cuisine there narrows the results to its merchants. */
    @Test
    public void cuisineFilterNarrowsResults() throws Exception {
        HomeActivity home = dining();
        click(shown(home).requireView(), "Filters");
        assertTrue(await(() -> shown(home).getChildFragmentManager().findFragmentByTag("tag_filters_bottom_sheet") != null));
        Fragment sheet = shown(home).getChildFragmentManager().findFragmentByTag("tag_filters_bottom_sheet");
        assertTrue(await(() -> sheet.getView() != null && texts(sheet.requireView()).contains("Redemption type")));
        assertTrue(sheet.getChildFragmentManager().findFragmentById(R.id.filters_content) instanceof FilterOffersFragment);
        assertTrue(texts(sheet.requireView()).toString(), texts(sheet.requireView()).containsAll(List.of("Cuisine", "Redemption type", "Discount type")));
        // The filter screen's rows open the category list of their type; its toolbar's back closes it again.
        assertTrue(clickExact(sheet.requireView(), "Redemption type"));
        assertTrue(await(() -> texts(sheet.requireView()).containsAll(List.of("In store", "Print"))));
        ((ViewGroup) sheet.requireView().findViewById(R.id.offer_category_toolbar)).getChildAt(0).performClick();
        assertTrue(await(() -> sheet.requireView().findViewById(R.id.offer_category_toolbar) == null));
        assertTrue(clickExact(sheet.requireView(), "Cuisine"));
        assertTrue(await(() -> texts(sheet.requireView()).contains("Japanese")));
        List<String> rows = texts(sheet.requireView());
        assertTrue(rows.toString(), rows.containsAll(List.of("Italian", "Pizza", "Sushi")));
        assertTrue(clickExact(sheet.requireView(), "Japanese"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clickExact(sheet.requireView(), "Show results"));
        assertTrue(merchants(home).toString(), await(() -> merchants(home).equals(List.of("Sakura Sushi Bar"))));
    }

    /** The results' location line opens the radius sheet; a smaller radius there reloads the results within it. */
    @Test
    public void smallerRadiusDropsFarMerchants() throws Exception {
        // Six miles south of the climbing gym, the only merchant with Activities offers.
        HomeActivity home = home("member@example.com", "30.2300", "-97.7390");
        assertTrue(await(() -> Screens.texts(home).contains("Activities")));
        click(home.getWindow().getDecorView(), "Activities");
        assertTrue(await(() -> merchants(home).equals(List.of("Summit Climbing Gym"))));
        shown(home).requireView().findViewById(R.id.offer_search_location).performClick();
        assertTrue(await(() -> shown(home).getChildFragmentManager().findFragmentByTag("tag_search_settings_bottom_sheet") != null));
        Fragment sheet = shown(home).getChildFragmentManager().findFragmentByTag("tag_search_settings_bottom_sheet");
        assertTrue(await(() -> sheet.getView() != null && texts(sheet.requireView()).contains("5")));
        assertTrue(clickExact(sheet.requireView(), "5"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(sheet.requireView()).toString(), clickExact(sheet.requireView(), "Done"));
        assertTrue(await(() -> Screens.texts(home).contains("There are no Activities offers near you yet.")));
        assertEquals(5, home.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt("PREF_KEY_OFFER_RADIUS", 0));
    }

    /** Taps Map on the shown results; the merchant names of the map's pins, one a location. */
    static List<String> mapPins(HomeActivity home) throws Exception {
        click(shown(home).requireView(), "Map");
        assertTrue(String.valueOf(shown(home)), await(() -> shown(home) instanceof MerchantMapFragment));
        MerchantMapFragment map = (MerchantMapFragment) shown(home);
        assertTrue(await(() -> map.getViewModel().state.getValue() instanceof MerchantsReceived));
        List<String> pins = new ArrayList<>();
        for (Object pin : ((MerchantsReceived) map.getViewModel().state.getValue()).merchantMapPins) {
            if (pin instanceof MerchantLocation) {
                pins.add(((MerchantLocation) pin).name);
            }
        }
        return pins;
    }

    @Test
    public void mapShowsTheMerchants() throws Exception {
        assertEquals(List.of("Luigi's Pizzeria", "Luigi's Pizzeria", "Sakura Sushi Bar"), mapPins(dining()));
    }

    /** The map of a term's results reloads by distance with the term as lookupPattern: its pins are the listed merchants' locations. */
    @Test
    public void termMapShowsTheListedMerchants() throws Exception {
        HomeActivity home = home("member@example.com");
        await(() -> Screens.texts(home).contains("Dining"));
        ((EditText) home.findViewById(R.id.explore_search_field)).setText("free");
        assertTrue(await(() -> merchants(home).size() == 2));
        assertEquals(List.of("Luigi's Pizzeria", "Summit Climbing Gym"), merchants(home));
        assertEquals(List.of("Luigi's Pizzeria", "Luigi's Pizzeria", "Summit Climbing Gym"), mapPins(home));
    }

    /** The footer's "Share the app" asks Branch for the link, which the link service makes, and opens the share chooser with it. */
    @Test
    public void shareAppSharesALink() throws Exception {
        HomeActivity home = home("member@example.com");
        assertTrue(await(() -> Screens.texts(home).contains("Dining")));
        RecyclerView list = home.findViewById(R.id.explore_list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(await(() -> Screens.texts(home).contains("Share the app")));
        click(home.getWindow().getDecorView(), "Share the app");
        Screens.awaitSharedLink();
    }

    /**
     * The notifications prompt row: a tap asks for POST_NOTIFICATIONS; refused, the app says how to turn them on and
     * opens its system settings; once it is granted the prompt is gone.
     */
    @Test
    public void notificationsPromptAsksAndGoesOnceGranted() throws Exception {
        HomeActivity home = home("member@example.com");
        assertTrue(await(() -> Screens.texts(home).contains("Turn on notifications")));
        click(home.getWindow().getDecorView(), "Turn on notifications");
        assertTrue(await(() -> Shadows.shadowOf(home).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest refused = Shadows.shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(refused.requestCode, refused.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Notifications are off. You can turn them on in the app's settings.", ShadowToast.getTextOfLatestToast());
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Screens.awaitStartedActivity(3000).getAction());
        click(home.getWindow().getDecorView(), "Turn on notifications");
        assertTrue(await(() -> Shadows.shadowOf(home).getLastRequestedPermission() != refused));
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(Screens.texts(home).toString(), await(() -> !Screens.texts(home).contains("Turn on notifications")));
    }
}
