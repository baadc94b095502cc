package factory;

import androidx.core.os.BundleKt;

import app.offer.detail.OfferDetailFragment;
import app.offers.search.OfferSearchFragment;

import kotlin.Pair;

/**
 * Builds the offer detail and offer search screens with the arguments they read, for Home's deep
 * links and for ResultCodes.
 */
public final class ScreenFactory {

    private ScreenFactory() {
    }

    /** The offer detail screen; it reads KEY_OFFER_ID and KEY_LOCATION_ID. */
    public static OfferDetailFragment offerDetail(Integer offerId, Integer locationId) {
        OfferDetailFragment fragment = new OfferDetailFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("KEY_OFFER_ID", offerId), new Pair<>("KEY_LOCATION_ID", locationId)));
        return fragment;
    }

    /**
     * The offer search for a term or a category. {@code defaults} is the Kotlin default-argument
     * mask the callers pass: bit 1 leaves the term out, bit 2 the category.
     */
    public static OfferSearchFragment offers(String searchTerm, String category, int defaults) {
        OfferSearchFragment fragment = new OfferSearchFragment();
        fragment.setArguments(BundleKt.bundleOf(
                new Pair<>("extra_search_term", (defaults & 1) != 0 ? null : searchTerm),
                new Pair<>("extra_category", (defaults & 2) != 0 ? null : category)));
        return fragment;
    }
}
