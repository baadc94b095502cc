package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** Issue 13: the offer detail, redeem, the voucher and report, from an offer link into Home. */
@RunWith(RobolectricTestRunner.class)
public class OfferScreensTest {

    @ClassRule
    public static final TestRule backend = StoredSession.backend();

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void explore() throws Exception {
        Context context = OfferSession.signIn("member@example.com");
        Intent intent = HomeNavigator.buildHomeIntent(new HomeNavigator(context, null, null), null, 5001, null, null, 13);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle(3000);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        System.out.println("SHOWN " + shown);
        System.out.println("TEXTS " + Screens.texts(home));
        ((com.obralix.coupons.ui.common.LoadingButton) shown.requireView().findViewById(R.id.loading_button)).textView.performClick();
        idle(3000);
        System.out.println("FRAGS " + shown.getChildFragmentManager().getFragments());
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) shown.getChildFragmentManager().findFragmentByTag("TAG_REDEEM_DIALOG");
        System.out.println("DIALOG " + Screens.texts(home) + " " + ((android.widget.TextView) dialog.requireView().findViewById(R.id.redeem_dialog_title)).getText());
        ((com.obralix.coupons.ui.common.LoadingButton) dialog.requireView().findViewById(R.id.redeem_dialog_confirm)).textView.performClick();
        Intent voucherIntent = Screens.awaitStartedActivity(5000);
        System.out.println("STARTED " + voucherIntent + " " + voucherIntent.getExtras());
        android.app.Activity voucher = Screens.launch(voucherIntent);
        idle(3000);
        System.out.println("VOUCHER " + Screens.texts(voucher));
        System.out.println("TEXTS2 " + Screens.texts(home));
    }
}
