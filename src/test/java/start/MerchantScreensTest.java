package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

import app.navigation.HomeNavigator;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obralix.coupons.R;
import com.obralix.coupons.ui.home.HomeActivity;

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

import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import stubserver.StubServer;

/** The merchant page, choosing one of its locations, a favourite merchant and the saved list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MerchantScreensTest {

    private static final String OFFER = "Buy one large pizza, get one free";

    @ClassRule
    public static final TestRule backend = StoredSession.backend(started -> server = started);

    private static StubServer server;

    @After
    public void stopKoin() throws ReflectiveOperationException {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    /** Idles the main looper until the condition holds or 15 s pass (the machine may be busy). */
    static void await(BooleanSupplier done) throws InterruptedException {
        Screens.await(done, 15000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View root) {
        return Screens.texts(root);
    }

    static TextView find(View root, String text) {
        return Screens.find(root, text);
    }

    /** Clicks the row that shows text: the view itself or its first clickable parent. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Home, signed in as email, on merchant 101's link, once the page shows its offers' state. */
    static HomeActivity openMerchant(String email, String shown) throws Exception {
        return openMerchant(email, 101, shown);
    }

    static HomeActivity openMerchant(String email, int merchantId, String shown) throws Exception {
        Context context = MerchantSession.signIn(email);
        Intent intent = HomeNavigator.buildHomeIntent(new HomeNavigator(context, null, null), merchantId, null, null, null, 14);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        await(() -> Screens.texts(home).contains(shown));
        return home;
    }

    /** The activity started next (after the main looper ran), or null. */
    static Intent started() throws InterruptedException {
        return Screens.awaitStartedActivity(10000);
    }

    /**
     * A member's merchant page shows the offer and the location; directions start navigation, share the share sheet,
     * how-to-use its help page, and the offer opens its detail.
     */
    @Test
    public void merchantPageShowsOffersAndOpensOne() throws Exception {
        HomeActivity home = openMerchant("member@example.com", OFFER);
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("100 Congress Ave, Austin, TX 78701") && texts.contains("See all 2 locations"));
        View page = home.getWindow().getDecorView();
        click(page, "Directions");
        assertEquals("google.navigation:q=30.265,-97.745", started().getDataString());
        click(page, "Share");
        Screens.awaitSharedLink();
        click(page, "How do I use this offer?");
        Intent help = started();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getDataString(), help.getDataString().contains("How-can-I-redeem-offers"));
        click(page, OFFER);
        Intent offer = started();
        assertEquals("com.obralix.coupons.ui.offer.detail.OfferDetailsActivity", offer.getComponent().getClassName());
        assertEquals(5001, offer.getIntExtra("KEY_OFFER_ID", 0));
        // The offer opens at the location the page shows, and its page shows that location's availability.
        assertEquals(1001, offer.getIntExtra("KEY_LOCATION_ID", 0));
        android.app.Activity details = Screens.launch(offer);
        await(() -> Screens.texts(details).contains(details.getString(R.string.offer_redeem_button)));
        List<String> shown = Screens.texts(details);
        assertTrue(shown.toString(), shown.contains(OFFER) && shown.contains(details.getString(R.string.offer_details_not_redeemed_yet)));
        assertTrue(shown.toString(), shown.contains("100 Congress Ave, Austin, TX 78701"));
    }

    /** An online merchant (no locations) opens its offer's page, with its code and Redeem, at no location. */
    @Test
    public void onlineMerchantOpensItsOffer() throws Exception {
        HomeActivity home = openMerchant("member@example.com", 107, "10% off sitewide");
        click(home.getWindow().getDecorView(), "10% off sitewide");
        Intent offer = started();
        assertTrue(offer.hasExtra("KEY_LOCATION_ID"));
        android.app.Activity details = Screens.launch(offer);
        await(() -> Screens.texts(details).contains(details.getString(R.string.offer_redeem_button)));
        List<String> shown = Screens.texts(details);
        assertTrue(shown.toString(), shown.contains("10% off sitewide") && shown.contains(details.getString(R.string.offer_details_not_redeemed_yet)));
    }

    /** An expired membership shows the buy-membership prompt, and the offer opens the membership screen instead. */
    @Test
    public void expiredMembershipBlocksTheOffer() throws Exception {
        HomeActivity home = openMerchant("lapsed@example.com", "You have no active membership");
        assertTrue(Screens.texts(home).contains("Tap to buy a membership"));
        click(home.getWindow().getDecorView(), OFFER);
        Intent next = started();
        assertEquals("com.obralix.coupons.ui.membership.MembershipActivity", next.getComponent().getClassName());
    }

    /** The location row's "see all" opens the chooser; picking the other location shows its address. */
    @Test
    public void choosingALocationShowsIt() throws Exception {
        HomeActivity home = openMerchant("member@example.com", OFFER);
        home.findViewById(R.id.feed_location_other_touch).performClick();
        Fragment merchant = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        DialogFragment[] sheet = new DialogFragment[1];
        await(() -> (sheet[0] = (DialogFragment) merchant.getChildFragmentManager().findFragmentByTag("TAG_LOCATION_SELECTED")) != null
                && sheet[0].getView() != null && find(sheet[0].getView(), "2400 S Lamar Blvd, Austin, TX 78704") != null);
        click(sheet[0].getView(), "2400 S Lamar Blvd, Austin, TX 78704");
        await(() -> Screens.texts(home).contains("+1 512 555 0102"));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("2400 S Lamar Blvd, Austin, TX 78704"));
    }

    /** "Save merchant" stores the merchant; the Saved tab lists it, and its row opens the merchant page again, saved. */
    @Test
    public void savedMerchantIsListedOnTheSavedTab() throws Exception {
        HomeActivity home = openMerchant("member@example.com", OFFER);
        assertFalse(Screens.texts(home).contains("Remove saved merchant"));
        click(home.getWindow().getDecorView(), "Save merchant");
        await(() -> Screens.texts(home).contains("Remove saved merchant"));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Remove saved merchant"));
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        navigation.findViewById(R.id.action_saved).performClick();
        await(() -> Screens.texts(home).contains("Luigi's Pizzeria"));
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("app.rallalia.RallaLiaFragment", shown.getClass().getName());
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Luigi's Pizzeria"));
        click(home.getWindow().getDecorView(), "Luigi's Pizzeria");
        await(() -> Screens.texts(home).contains("Remove saved merchant"));
        assertEquals("app.merchant.MerchantFragment", home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass().getName());
    }

    /** "Report merchant closed" asks first; Report sends the shown location's report to the backend. */
    @Test
    public void reportMerchantClosedSendsTheReport() throws Exception {
        HomeActivity home = openMerchant("member@example.com", OFFER);
        click(home.getWindow().getDecorView(), "Report merchant closed");
        Fragment merchant = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        DialogFragment[] dialog = new DialogFragment[1];
        await(() -> (dialog[0] = (DialogFragment) merchant.getChildFragmentManager().findFragmentByTag("TAG_REPORT_MERCHANT")) != null && dialog[0].getDialog() != null);
        ((AlertDialog) dialog[0].requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !server.reports().isEmpty());
        assertEquals(1, server.reports().size());
        JsonObject report = server.reports().get(0);
        assertEquals("REPORT_LOCATION", report.get("Type").getAsString());
        assertEquals("LOCATION_PERM_CLOSED", report.get("FeedbackReason").getAsString());
        assertEquals(101, report.get("MerchantId").getAsInt());
        assertEquals(1001, report.get("Entity_Id").getAsInt());
    }
}
