package merchant;

import androidx.core.os.BundleKt;

import app.merchant.MerchantFragment;

import kotlin.Pair;

/**
 * Builds the merchant screen with the arguments it reads.
 */
public final class MerchantFactory {

    private MerchantFactory() {
    }

    /** The merchant screen for {@code merchantId}, titled {@code title}, optionally from the cached merchants. */
    public static MerchantFragment newInstance(Integer merchantId, String title, boolean useCachedMerchants) {
        MerchantFragment fragment = new MerchantFragment();
        fragment.setArguments(BundleKt.bundleOf(
                new Pair<>("KEY_MERCHANT_ID", merchantId),
                new Pair<>("KEY_MERCHANT_TITLE", title),
                new Pair<>("EXTRA_USE_CACHED_MERCHANTS", useCachedMerchants)));
        return fragment;
    }
}
