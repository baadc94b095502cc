package start;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.navigation.HomeNavigator;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import membership.MembershipIntents;

/** Each deep-link kind, as HomeNavigator builds its Home intent, opens its screen in Home. */
@RunWith(RobolectricTestRunner.class)
public class HomeDeepLinksTest {

    @ClassRule
    public static final TestRule backend = StoredSession.backend();

    /** Home of the current test, destroyed after it so that its screens take no late state from its loads. */
    private static ActivityController<HomeActivity> home;

    @After
    public void stopKoin() throws ReflectiveOperationException {
        if (home != null) {
            home.pause().stop().destroy();
            home = null;
        }
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    /** Starts Home with a stored session on the link's intent; the screen in Home's container. */
    private static String shownFor(Integer merchantId, Integer offerId, String search, String category, int omitted) {
        Context context = StoredSession.store();
        Intent intent = HomeNavigator.buildHomeIntent(new HomeNavigator(context, null, null), merchantId, offerId, search, category, omitted);
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return shown.getClass().getName();
    }

    /** A shared merchant link opened on the launcher: the Branch session's data (DispatchCallback) opens that merchant in Home. */
    @Test
    public void merchantLinkOpensMerchant() throws Exception {
        StoredSession.store();
        Screens.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty(LinkService.LINK_BASE_URL) + "l/1"))
                .setClassName(RuntimeEnvironment.getApplication(), AppStart.LAUNCHER));
        home = Robolectric.buildActivity(HomeActivity.class, Screens.awaitStartedActivity(10000)).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app.merchant.MerchantFragment", home.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getName());
    }

    @Test
    public void offerLinkOpensOfferDetail() {
        assertEquals("app.offer.detail.OfferDetailFragment", shownFor(null, 5001, null, null, 13));
    }

    @Test
    public void searchLinkOpensSearch() {
        assertEquals("app.search.SearchFragment", shownFor(null, null, "pizza", null, 11));
    }

    @Test
    public void categoryLinkOpensOffers() {
        assertEquals("app.offers.search.OfferSearchFragment", shownFor(null, null, null, "DINING", 7));
    }

    /** A membership-code link starts MembershipActivity over Home (DispatchCallback); with a session, the code-entry screen holding the code. */
    @Test
    public void membershipCodeLinkOpensCodeEntry() throws InterruptedException {
        Intent intent = MembershipIntents.intentFor(StoredSession.store(), "GOLD2026", true);
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class, intent).setup().get();
        // The root screen picks the first screen once the io dispatcher has checked the flag.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && membership.getSupportFragmentManager().getFragments().size() < 2; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Fragment shown = membership.getSupportFragmentManager().findFragmentById(R.id.membership_container);
        assertEquals("membership.MembershipCodeFragment", shown.getClass().getName());
        assertEquals("GOLD2026", shown.requireArguments().getString("KEY_MEMBERSHIP_CODE"));
    }
}
