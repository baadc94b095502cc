/*
 * Robolectric tests of the offer screens. Each test signs a seed account in through OfferSession,
 * which stores its tokens in the app's preferences, then builds HomeActivity with a HomeNavigator
 * intent that carries an offer id, and drives the fragment in the fragment container. The helpers
 * share the per-test home and offer fields, so open has to run before row, redeem or
 * redeemToVoucher. redeem has to run before redeemToVoucher, which launches the activity that the
 * confirm click recorded. One StubServer serves the whole class and records the reports that the
 * app sends. After each test, Koin's global context is stopped and StoredSession.resetBranch runs,
 * so the next test's Application starts from a fresh state.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.HomeNavigator;
import app.offers4.InstoreAddressItem;
import app.feed.FeedAdapter;
import com.obralix.coupons.R;
import com.obralix.coupons.ui.common.LoadingButton;
import com.obralix.coupons.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The offer detail, redeem, the voucher, its rows and report, each from an offer link into Home (as HomeDeepLinksTest opens it). */
@RunWith(RobolectricTestRunner.class)
public class OfferScreensTest {

    /**
     * The rule serves every test in the class; its callback keeps the StubServer it is given in
     * the static field, which is the only way a test reaches the server's recorded reports.
     */
    @ClassRule
    public static final TestRule backend = StoredSession.backend(started -> server = started);

    /**
     * Static because the class rule's lambda runs in a static context;
     * inStoreVoucherShowsItsImageAndReportsTheMerchant reads the last entry of reports() from it.
     */
    private static StubServer server;

    /**
     * Set by open, or directly by retryAfterOfflineErrorShowsTheOffer; every helper that taps
     * through Home reads it.
     */
    private HomeActivity home;
    /**
     * The fragment in R.id.fragment_container once Home is set up; row and redeem look up their
     * views and child dialogs through it, so it must be set first.
     */
    private Fragment offer;

    @After
    public void stopKoin() throws ReflectiveOperationException {
        // Koin's global context outlives the Robolectric Application; if it is not stopped, the
        // next test's Application cannot start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        StoredSession.resetBranch();
    }

    /** Opens the offer's link in Home for the signed-in seed account, until its rows show. */
    private void open(String email, int offerId) throws Exception {
        // The tokens must be in the preferences before the activity is built, so that Home's first
        // requests already go out signed in.
        Context context = OfferSession.signIn(email);
        // The offer id goes in the fourth argument; retryAfterOfflineErrorShowsTheOffer builds the
        // same intent by hand, because it has to go offline between sign-in and launch.
        Intent intent = HomeNavigator.buildHomeIntent(new HomeNavigator(context, null, null), null, offerId, null, null, 13);
        // setup() takes the activity through create, start and resume, so the offer fragment is
        // attached when the next line reads it.
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        offer = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The terms link appears only once the offer's rows have loaded, so it marks the screen as
        // ready.
        await(() -> Screens.texts(home).contains(context.getString(R.string.offer_show_terms)));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The boolean result of Screens.await is dropped here, so a timeout does not fail at this
        // point; the caller's next find or assertion is what reports it.
        Screens.await(condition, 5000);
        // One more idle after the condition holds lets work posted in the same pass finish before
        // the caller inspects views.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(int id) {
        // Resolves against the running application, so expectations match whatever strings the app
        // shows instead of literals.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    private static View find(View view, String text) {
        return Screens.find(view, text);
    }

    /** Scrolls the offer's rows until one shows the text; that row's text view. */
    private View row(String text) throws InterruptedException {
        return row(offer.requireView().findViewById(R.id.list), text);
    }

    /** Scrolls the list until one of its rows shows the text; that row's text view. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        // The RecyclerView lays out only the rows near the viewport, so each adapter position is
        // scrolled to in turn, and only the laid-out views are searched.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // A scroll only requests layout; searching before the pass completes would miss the
            // newly bound row.
            await(() -> false == list.isLayoutRequested());
            View found = find(list, text);
            if (found != null) {
                return found;
            }
        }
        // Reached only when all positions have been shown and none held the text.
        throw new AssertionError("No row shows " + text);
    }

    /** Taps Redeem, then the redeem dialog's confirm button. */
    private void redeem() throws InterruptedException {
        ((LoadingButton) offer.requireView().findViewById(R.id.loading_button)).textView.performClick();
        // The dialog fragment is committed asynchronously to the offer's child fragment manager,
        // so it is looked up only after it appears under its tag.
        await(() -> offer.getChildFragmentManager().findFragmentByTag("TAG_REDEEM_DIALOG") != null);
        DialogFragment dialog = (DialogFragment) offer.getChildFragmentManager().findFragmentByTag("TAG_REDEEM_DIALOG");
        ((LoadingButton) dialog.requireView().findViewById(R.id.redeem_dialog_confirm)).textView.performClick();
    }

    /** Redeems the open offer; the voucher screen it starts, once its rows show. */
    private Activity redeemToVoucher() throws Exception {
        redeem();
        // Robolectric records startActivity intents instead of launching them, so the voucher
        // intent is taken from that record and built explicitly.
        Activity voucher = Screens.launch(Screens.awaitStartedActivity(5000));
        RecyclerView list = voucher.findViewById(R.id.redemption_list);
        // More than one row means the voucher's content has been bound; a freshly attached adapter
        // may hold fewer rows.
        await(() -> list.getAdapter().getItemCount() > 1);
        return voucher;
    }

    /** The offer, its availability (not redeemed yet, Redeem offered) and, on the link, its terms. */
    @Test
    public void offerDetailShowsAvailabilityAndTerms() throws Exception {
        open("member@example.com", 5007);
        // The Redeem button is bound after the terms row, so the wait in open alone does not
        // guarantee that it is present.
        await(() -> Screens.texts(home).contains(text(R.string.offer_redeem_button)));
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains("Sparkle Car Wash"));
        assertTrue(texts.toString(), texts.contains(text(R.string.offer_details_not_redeemed_yet)));
        assertTrue(texts.toString(), texts.contains(text(R.string.offer_redeem_button)));
        find(offer.requireView(), text(R.string.offer_show_terms)).performClick();
        await(() -> offer.getChildFragmentManager().findFragmentByTag("TAG_OFFER_TERMS") != null);
        DialogFragment terms = (DialogFragment) offer.getChildFragmentManager().findFragmentByTag("TAG_OFFER_TERMS");
        // The bullet line comes from the offer's terms as served, so it proves that the dialog
        // shows the fetched terms.
        assertTrue(find(terms.requireView(), "• Print this voucher and hand it in.") != null);
    }

    /** An offer opened offline shows the not-connected error; Try again, once online, shows the offer's rows. */
    @Test
    public void retryAfterOfflineErrorShowsTheOffer() throws Exception {
        Context context = OfferSession.signIn("member@example.com");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Kept so that the original network can be restored later; a null active network is what
        // makes the app treat the device as offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = HomeNavigator.buildHomeIntent(new HomeNavigator(context, null, null), null, 5007, null, null, 13);
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        offer = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The Try again button appears only with the offline error, so the error text can be
        // asserted once it is found.
        await(() -> find(offer.requireView(), text(R.string.try_again)) != null);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains(text(R.string.location_not_connected)));
        // Connectivity comes back before the click, so the retry's reload succeeds.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(online);
        find(offer.requireView(), text(R.string.try_again)).performClick();
        await(() -> Screens.texts(home).contains(text(R.string.offer_show_terms)));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains(text(R.string.offer_show_terms)));
    }

    /** The offer page's rating prompt: from the fifth offer opened (after three app launches) the enjoy-the-app dialog shows, once. */
    @Test
    public void ratingPromptOnFifthOfferDetail() throws Exception {
        // The counters are preset one short: four offer-detail launches stored plus the open below
        // make the fifth, with three app launches already counted.
        OfferSession.signIn("member@example.com").getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putInt("KEY_TOTAL_APP_LAUNCHES", 3).putInt("KEY_TOTAL_OFFER_DETAILS_LAUNCHES", 4).commit();
        open("member@example.com", 5007);
        await(() -> offer.getChildFragmentManager().findFragmentByTag("ENJOY_APP_DIALOG") != null);
        assertTrue(offer.getChildFragmentManager().findFragmentByTag("ENJOY_APP_DIALOG") != null);
        // The stored flag is what limits the dialog to a single showing.
        assertTrue(home.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getBoolean("KEY_ENJOY_APP_DIALOG_SHOWN", false));
    }

    /** Redeem an online offer, confirm, and the voucher screen lists the voucher's rows: its code and instructions; the code row's copy button puts the code on the clipboard; Done closes it. */
    @Test
    public void redeemOpensVoucherWithCode() throws Exception {
        open("member@example.com", 5008);
        redeem();
        Intent started = Screens.awaitStartedActivity(5000);
        assertEquals("com.obralix.coupons.ui.voucher.VoucherActivity", started.getComponent().getClassName());
        // The redemption type travels as an intent extra; this offer is the online, click-through
        // kind.
        assertEquals("CLICKTHRU", started.getStringExtra("KEY_REDEMPTION_TYPE"));
        Activity voucher = Screens.launch(started);
        // The code row exists only after the redemption result binds, so it is awaited before
        // being read.
        await(() -> voucher.findViewById(R.id.voucher_row_code) != null);
        String code = ((TextView) voucher.findViewById(R.id.voucher_row_code)).getText().toString();
        // The code is issued at redemption, so only its prefix is fixed; the full code is read
        // back and reused in the later checks.
        assertTrue(code, code.startsWith("GADGET10-"));
        assertTrue(find(voucher.getWindow().getDecorView(), "Use code " + code + " at checkout.") != null);
        assertTrue(find(voucher.getWindow().getDecorView(), text(R.string.done_regular_savings)) != null);
        find(voucher.getWindow().getDecorView(), text(R.string.voucher_copy)).performClick();
        ClipboardManager clipboard = (ClipboardManager) voucher.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the code shown in the row, with nothing added.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(find(voucher.getWindow().getDecorView(), text(R.string.voucher_code_copied)) != null);
        find(voucher.getWindow().getDecorView(), text(R.string.done_regular_savings)).performClick();
        // Done calls finish, which is observed through isFinishing rather than through an activity
        // transition.
        await(voucher::isFinishing);
        assertTrue(voucher.isFinishing());
    }

    /** The share rows of the offer page and of its voucher open the share chooser with a link that the link service made. */
    @Test
    public void offerAndVoucherShareRowsShareALink() throws Exception {
        // Offer 5004 has both a share row on its page and a voucher that also offers sharing.
        open("member@example.com", 5004);
        ((View) row(text(R.string.generic_share_link)).getParent()).performClick();
        // Waits until the share chooser has been started with a link from the link service.
        Screens.awaitSharedLink();
        // The same offer continues into its voucher, so the second share comes from the voucher's
        // own rows.
        Activity voucher = redeemToVoucher();
        ((View) row(voucher.findViewById(R.id.redemption_list), text(R.string.generic_share_link)).getParent()).performClick();
        Screens.awaitSharedLink();
    }

    /** A second redemption past the offer's limit (redeemed elsewhere since the page loaded) is refused with the limit message, no voucher. */
    @Test
    public void secondRedemptionPastLimitIsRefused() throws Exception {
        open("silver@example.com", 5003);
        // The second redemption goes straight to the server after the page has loaded, so the page
        // still offers Redeem and the limit shows only when the tap below is refused.
        OfferSession.redeem(5003);
        redeem();
        await(() -> find(offer.requireView(), text(R.string.offer_redeemed_message)) != null);
        assertTrue(find(offer.requireView(), text(R.string.offer_redeemed_message)) != null);
        // Nothing left in the started-activity record means that no voucher screen was opened.
        assertNull(Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An expired membership (402): the buy-membership prompt instead of any redemption. */
    @Test
    public void expiredMembershipShowsBuyMembership() throws Exception {
        // The lapsed account's membership has ended, so loading the offer yields the membership
        // prompt in place of availability.
        open("lapsed@example.com", 5001);
        await(() -> find(offer.requireView(), text(R.string.offer_no_active_membership)) != null);
        List<String> texts = Screens.texts(home);
        assertTrue(texts.toString(), texts.contains(text(R.string.offer_no_active_membership)));
        // The availability line must be missing, not merely joined by the prompt.
        assertTrue(texts.toString(), !texts.contains(text(R.string.offer_details_not_redeemed_yet)));
    }

    /** The "merchant closed" row, confirm, and the report is sent (the thank-you message). */
    @Test
    public void reportMerchantClosedSendsReport() throws Exception {
        open("member@example.com", 5001);
        // The report row may sit below the fold, so it is found by scrolling; the click goes to
        // its parent, which is the clickable row.
        View report = row(text(R.string.generic_report_merchant_closed));
        ((View) report.getParent()).performClick();
        await(() -> offer.getChildFragmentManager().findFragmentByTag("REPORT_MERCHANT_DIALOG") != null);
        DialogFragment dialog = (DialogFragment) offer.getChildFragmentManager().findFragmentByTag("REPORT_MERCHANT_DIALOG");
        // The Send button lives in the dialog's own window, not in the fragment's view tree.
        find(dialog.requireDialog().getWindow().getDecorView(), text(R.string.report_send)).performClick();
        // The thank-you message appears in Home's window after the report request completes.
        await(() -> find(home.getWindow().getDecorView(), text(R.string.communication_report_message)) != null);
        assertTrue(find(home.getWindow().getDecorView(), text(R.string.communication_report_message)) != null);
    }

    /**
     * An in-store voucher shows the image of its code that the stand-in serves for it; "Merchant did not accept the
     * offer" asks, and Report sends the offer's report (MERCHANT_NON_HONOR) and says so.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inStoreVoucherShowsItsImageAndReportsTheMerchant() throws Exception {
        open("member@example.com", 5004);
        Activity voucher = redeemToVoucher();
        RecyclerView list = voucher.findViewById(R.id.redemption_list);
        // Stays null if the adapter holds no InstoreAddressItem; if it holds several, the last one
        // wins.
        InstoreAddressItem image = null;
        for (Object item : ((FeedAdapter) list.getAdapter()).items) {
            image = item instanceof InstoreAddressItem ? (InstoreAddressItem) item : image;
        }
        Bitmap served;
        // The image URL is fetched directly, giving the bitmap that the view is expected to show.
        try (InputStream in = new URL(image.imageUrl).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        ImageView shown = voucher.findViewById(R.id.instore_address_image);
        // The image loads asynchronously; a BitmapDrawable appears only once decoding has
        // finished.
        await(() -> shown.getDrawable() instanceof BitmapDrawable);
        // sameAs compares size, configuration and pixels, so any resampling by the loader would
        // fail here.
        assertTrue(served.sameAs(((BitmapDrawable) shown.getDrawable()).getBitmap()));

        ((View) row(list, text(R.string.generic_merchant_didnt_accept)).getParent()).performClick();
        // The voucher activity's first fragment is the screen whose child fragment manager shows
        // the dialog.
        Fragment screen = ((FragmentActivity) voucher).getSupportFragmentManager().getFragments().get(0);
        // A one-element array lets the lambda below assign the dialog it finds, which a local
        // variable could not.
        DialogFragment[] dialog = new DialogFragment[1];
        // Both the fragment and its created Dialog are needed, because requireDialog and getButton
        // act on the Dialog.
        await(() -> (dialog[0] = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("TAG_DID_NOT_ACCEPT_COUPON")) != null && dialog[0].getDialog() != null);
        assertTrue(find(dialog[0].requireDialog().getWindow().getDecorView(), text(R.string.coupon_not_accepted_title)) != null);
        ((AlertDialog) dialog[0].requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> find(voucher.getWindow().getDecorView(), text(R.string.communication_report_message)) != null);
        // The most recent report is the one this tap sent; earlier tests in the class may have
        // added others to the same server.
        JsonObject report = server.reports().get(server.reports().size() - 1);
        assertEquals("REPORT_OFFER", report.get("Type").getAsString());
        assertEquals("MERCHANT_NON_HONOR", report.get("FeedbackReason").getAsString());
        // The merchant id comes from the voucher's merchant, and Entity_Id is the offer that was
        // redeemed.
        assertEquals(103, report.get("MerchantId").getAsInt());
        assertEquals(5004, report.get("Entity_Id").getAsInt());
        assertTrue(find(voucher.getWindow().getDecorView(), text(R.string.communication_report_message)) != null);
    }

    /** The voucher's save row: "Save merchant" saves the voucher's merchant, the row turns to "Remove saved merchant", and the Saved tab lists it. */
    @Test
    public void voucherSaveRowSavesTheMerchant() throws Exception {
        open("member@example.com", 5004);
        Activity voucher = redeemToVoucher();
        RecyclerView list = voucher.findViewById(R.id.redemption_list);
        ((View) row(list, text(R.string.generic_save_merchant)).getParent()).performClick();
        // The row's label flips only after the save request succeeds, which shows the save took
        // effect.
        await(() -> find(list, text(R.string.generic_remove_saved_merchant)) != null);
        assertTrue(find(list, text(R.string.generic_remove_saved_merchant)) != null);
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        // The voucher was opened from Home, so Home's bottom navigation is still reachable and its
        // Saved tab reloads the saved merchants.
        navigation.findViewById(R.id.action_saved).performClick();
        await(() -> Screens.texts(home).contains("Chapter One Books"));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Chapter One Books"));
    }
}
