package start;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.navigation.HomeNavigator;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Issue 12: the merchant page, its locations, a favourite merchant and the saved list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MerchantScreensTest {

    @ClassRule
    public static final TestRule backend = StoredSession.backend();

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Idles the main looper until the condition holds or 5 s pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !done.getAsBoolean(); Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home, signed in as [email], on the merchant link of merchant 101. */
    static HomeActivity openMerchant(String email) throws Exception {
        Context context = MerchantSession.signIn(email);
        Intent intent = HomeNavigator.buildHomeIntent(new HomeNavigator(context, null, null), 101, null, null, null, 14);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        await(() -> Screens.texts(home).contains("Buy one large pizza, get one free"));
        return home;
    }

    @Test
    public void merchantPageShowsOffers() throws Exception {
        ShadowLog.stream = System.out;
        HomeActivity home = openMerchant("member@example.com");
        List<String> texts = Screens.texts(home);
        System.out.println("TEXTS " + texts);
        assertTrue(texts.toString(), texts.contains("Buy one large pizza, get one free"));
    }
}
