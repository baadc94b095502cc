/*
 * Drives the onboarding and Settings location screens under Robolectric and checks their results
 * in the app's shared preferences and, for a picked place, in the backend's copy of the account's
 * preferences. The helpers find views by their visible text, click the nearest clickable ancestor,
 * and poll the main looper with short sleeps so that work finishing on background dispatchers can
 * reach the screen. locationSettings is the shared path into the settings screen: Home, then the
 * Settings tab, then its Location row. Koin is stopped and Branch reset after each test so that
 * the next one starts clean.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obralix.coupons.R;
import com.obralix.coupons.ui.home.HomeActivity;
import com.obralix.coupons.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.List;
import java.util.function.BooleanSupplier;

import intents.ActivityIntents;

/**
 * Share location from the onboarding start (granted and refused), the location search
 * (places found by name, picked and listed as recent) and recent locations, and the location and radius settings from the Settings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {
    static final String FINE = "android.permission.ACCESS_FINE_LOCATION";

    @ClassRule
    public static final TestRule backend = StoredSession.backend();

    @After
    public void stopKoin() throws ReflectiveOperationException {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    /** With the permission granted, the device's location is stored and Home opens. */
    @Test
    @Config(instrumentedPackages = "com.google.android.gms.common", shadows = LocationFixtures.PlayServicesPresent.class)
    public void sharedDeviceLocationIsStoredAndHomeOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Set before onboarding is built, so the location the app asks for after the click comes
        // back as 51.5, -0.12; the Config lets Play services report itself present.
        LocationFixtures.deviceAt(context, 51.5, -0.12);
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, new Intent(context, OnboardingActivity.class)).setup().get();
        assertTrue(Screens.texts(onboarding).contains("Share your location"));
        // Granted before the click, so the permission request succeeds and the flow goes straight
        // on to storing the location.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        clickText(onboarding, "Yes, share");
        Intent next = Screens.awaitStartedActivity(5000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DEVICE", prefs(context).getString("PREF_KEY_LOCATION_TYPE", null));
        // The device location is stored as JSON text, so the check matches the latitude field as a
        // substring.
        assertTrue(prefs(context).getString("PREF_KEY_DEVICE_LOCATION", "").contains("\"latitude\":51.5"));
    }

    /** A refused permission (rationale due) shows the denied screen, which opens the app's settings. */
    @Test
    public void refusedPermissionOffersTheAppSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FragmentActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, new Intent(context, OnboardingActivity.class)).setup().get();
        clickText(onboarding, "Yes, share");
        // Set before the refusal is delivered, so that it is already in effect when the screen
        // handles the result.
        Shadows.shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        // Robolectric does not answer permission requests, so the request code is read back from
        // the shadow and a result of -1 (PERMISSION_DENIED) is delivered by hand.
        int code = Shadows.shadowOf(onboarding).getLastRequestedPermission().requestCode;
        onboarding.onRequestPermissionsResult(code, new String[]{FINE}, new int[]{-1});
        idleUntil(() -> Screens.texts(onboarding).contains("Location permission denied"));
        clickText(onboarding, "Open settings");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", Screens.awaitStartedActivity(1000).getAction());
        // A refusal must leave no device location stored.
        assertEquals(null, prefs(context).getString("PREF_KEY_DEVICE_LOCATION", null));
    }

    /**
     * The search lists the recent places, a typed name the stand-in's places that match it and
     * an unknown one none; the place picked becomes the fixed location (stored, sent) and heads the
     * recent places next time. A recent location picked in the settings becomes the fixed one.
     */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    public void searchedPlaceIsPickedAndListedNextTime() throws Exception {
        Context context = MerchantSession.signIn("member@example.com");
        // Stores Leeds in the location history and runs the updater, so the search screen lists it
        // as a recent place before anything is typed.
        LocationFixtures.recent(53.8, -1.55, "Leeds");
        FragmentActivity home = locationSettings(context);
        clickText(home, "Enter new location");
        idleUntil(() -> home.findViewById(R.id.location_search_input) != null && Screens.texts(home).contains("Leeds"));
        EditText input = home.findViewById(R.id.location_search_input);
        input.setText("Whitby");
        // A name that matches no place shows the empty-result message quoting the typed text.
        idleUntil(() -> Screens.texts(home).contains("No results for \"Whitby\""));
        input.setText("ro");
        idleUntil(() -> Screens.texts(home).contains("Round Rock, TX 78664"));
        List<String> found = Screens.texts(home);
        // While "ro" is typed, only matching places are listed: Rollingwood shows, while the
        // recent Leeds and the non-matching Austin do not.
        assertTrue(found.toString(), found.contains("Rollingwood") && !found.contains("Leeds") && !found.contains("Austin"));
        clickText(home, "Round Rock");
        // The type is stored before the location: wait for the location.
        idleUntil(() -> prefs(context).getString("PREF_KEY_FIXED_LOCATION", "").contains("\"latitude\":30.5083"));
        assertEquals("FIXED", prefs(context).getString("PREF_KEY_LOCATION_TYPE", null));
        // sentPreferences asks the backend, so this proves the fixed location was sent, not just
        // stored on the device.
        idleUntil(() -> sentPreferences(context).contains("PREF_KEY_FIXED_LOCATION") && sentPreferences(context).contains("30.5083"));
        idleUntil(() -> Screens.texts(home).contains("Use my current location") && Screens.texts(home).contains("Round Rock"));
        clickText(home, "Enter new location");
        idleUntil(() -> home.findViewById(R.id.location_search_input) != null && Screens.texts(home).contains("Leeds"));
        List<String> recent = Screens.texts(home);
        // The picked place must head the recent list: it is present and comes before Leeds in the
        // texts' order.
        assertTrue(recent.toString(), recent.indexOf("Round Rock, TX 78664") >= 0 && recent.indexOf("Round Rock, TX 78664") < recent.indexOf("Leeds"));
        ViewGroup toolbar = home.findViewById(R.id.location_search_toolbar);
        // Clicks each ImageButton child of the search toolbar, which leaves the search; the next
        // wait checks that the settings screen is back with Leeds among its recent places.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idleUntil(() -> Screens.texts(home).contains("Use my current location") && Screens.texts(home).contains("Leeds"));
        clickText(home, "Leeds");
        idleUntil(() -> prefs(context).getString("PREF_KEY_FIXED_LOCATION", "").contains("53.8"));
    }

    /** The device's location replaces the fixed one; a radius preset and the unit picked in the dialog are stored; Done goes back to Settings. */
    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    public void radiusAndUnitAreStored() throws Exception {
        Context context = StoredSession.store();
        // commit writes synchronously, so the fixed location is in place before Home is built and
        // reads it.
        prefs(context).edit().putString("PREF_KEY_LOCATION_TYPE", "FIXED").putString("PREF_KEY_FIXED_LOCATION", "{\"latitude\":53.8,\"longitude\":-1.55}").commit();
        FragmentActivity home = locationSettings(context);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        clickText(home, "Use my current location");
        idleUntil(() -> "DEVICE".equals(prefs(context).getString("PREF_KEY_LOCATION_TYPE", null)));
        // "25" is one of the radius presets shown as text; the later assertions expect it stored
        // as the int 25.
        clickText(home, "25");
        clickText(home, "Distance unit");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks list item 1 of the unit dialog; the expected "25 km" label and the stored
        // "kilometers" show that this index is kilometres.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        idleUntil(() -> Screens.texts(home).contains("25 km"));
        clickText(home, "Done");
        // After Done, the Settings tab's own "Location" row showing means the screen went back.
        idleUntil(() -> Screens.texts(home).contains("Location"));
        assertEquals(25, prefs(context).getInt("PREF_KEY_OFFER_RADIUS", 0));
        assertEquals("kilometers", prefs(context).getString("PREF_KEY_DISTANCE_TYPE", null));
    }

    /** Home signed in, the Settings tab, its Location row: the location settings screen. */
    static FragmentActivity locationSettings(Context context) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup().get();
        // Clicks the bottom-navigation item view directly, as a user tap would.
        home.findViewById(R.id.action_settings).performClick();
        idleUntil(() -> Screens.texts(home).contains("Location"));
        clickText(home, "Location");
        idleUntil(() -> Screens.texts(home).contains("Use my current location"));
        return home;
    }

    /** The preferences the stand-in holds for the stored session's account. */
    static String sentPreferences(Context context) {
        try {
            // Reads the account's preferences from the backend with the stored access key as the
            // bearer token, returning the raw response body.
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(AppStart.API_BASE_URL) + "/consumer/profile/preferences").openConnection();
            http.setRequestProperty("Authorization", "Bearer " + prefs(context).getString("KEY_ACCESS_KEY", ""));
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // BooleanSupplier lambdas cannot throw checked exceptions, so an I/O failure becomes
            // an AssertionError and fails the test instead.
            throw new AssertionError(e);
        }
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds, at most 5 s. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of idling and a 50 ms sleep, about 5 s; the sleep gives background
        // threads time to post their results to the looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The final check asserts, so a condition still false after the rounds fails the test
        // rather than letting it carry on.
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the shown view with this text, or its nearest clickable parent. */
    static void clickText(FragmentActivity activity, String text) {
        // Breadth-first walk from the decor view, so when several views show the same text the
        // shallowest one is clicked.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            // Only visible views whose text equals the given string exactly count as a match.
            if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
                // Climbs to the nearest clickable ancestor, which is the view itself when it is
                // clickable, as row text usually sits inside a clickable container.
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                // Idling runs the work the click posted before the caller checks the screen.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        // No visible match fails the test and names the text sought.
        throw new AssertionError("No view shows " + text);
    }
}
