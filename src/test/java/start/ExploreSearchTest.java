package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.obralix.coupons.R;
import com.obralix.coupons.ui.home.HomeActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.function.BooleanSupplier;

import intents.ActivityIntents;

/** Issue 11: the Explore tab's jobs, from Home with a stored session. */
@RunWith(RobolectricTestRunner.class)
public class ExploreSearchTest {

    @ClassRule
    public static final TestRule backend = StoredSession.backend();

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Signs in at the backend stand-in and stores its tokens and a device location in Austin. */
    static Context signIn(String email) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(System.getProperty(AppStart.API_BASE_URL) + "/consumer/authentication/login").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(("{\"Email\":\"" + email + "\",\"Password\":\"Password1\"}").getBytes("UTF-8"));
        com.google.gson.JsonObject result = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(http.getInputStream(), "UTF-8")).getAsJsonObject().getAsJsonObject("Result");
        Context context = StoredSession.store();
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("KEY_ACCESS_KEY", result.get("BearerToken").getAsString())
                .putString("KEY_REFRESH_TOKEN", result.get("RefreshToken").getAsString())
                .putString("PREF_KEY_DEVICE_LOCATION", "{\"latitude\":30.2672,\"longitude\":-97.7431,\"accuracy\":10.0,\"timestamp\":1700000000000}")
                .commit();
        return context;
    }

    static HomeActivity home(Context context) {
        return Robolectric.buildActivity(HomeActivity.class,
                ActivityIntents.createHomeIntent(context, false, null, null, null, null, 62)).setup().get();
    }

    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void lapsed() throws Exception {
        HomeActivity home = home(signIn("lapsed@example.com"));
        await(() -> Screens.texts(home).contains("Online"));
        Thread.sleep(1500);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("LAPSED " + Screens.texts(home));
    }

    /** Clicks the nearest clickable view holding the text (a row, a tile, a button). */
    static void click(android.app.Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View view = found.get(0);
        while (!view.isClickable()) {
            android.view.ViewGroup parent = (android.view.ViewGroup) view.getParent();
            for (int i = 0; i < parent.getChildCount() && !view.isClickable(); i++) {
                view = parent.getChildAt(i).isClickable() ? parent.getChildAt(i) : view;
            }
            view = view.isClickable() ? view : parent;
        }
        view.performClick();
    }

    @Test
    public void dining() throws Exception {
        HomeActivity home = home(signIn("member@example.com"));
        await(() -> Screens.texts(home).contains("Dining"));
        click(home, "Dining");
        await(() -> Screens.texts(home).toString().contains("Luigi"));
        System.out.println("DINING " + Screens.texts(home));
        System.out.println("DSHOWN " + home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        click(home, "Sort");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SORT " + home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments());
    }

    @Test
    public void exploreShowsSavingsAndCategories() throws Exception {
        HomeActivity home = home(signIn("member@example.com"));
        await(() -> Screens.texts(home).contains("Online"));
        System.out.println("TEXTS " + Screens.texts(home));
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        System.out.println("SHOWN " + shown);
        System.out.println("ITEMS " + ((app.search.SearchFragment) shown).adapter.items);
        ((android.widget.EditText) shown.getView().findViewById(2131362114)).setText("pizza");
        await(() -> Screens.texts(home).toString().contains("Luigi"));
        System.out.println("TEXTS2 " + Screens.texts(home));
        System.out.println("FRAGS " + shown.getChildFragmentManager().getFragments());
    }
}
