/*
 * Provides a log tag equal to OfferDetailsViewModel's simple class name, "OfferDetailsViewModel".
 */
package app.merchant.offers;

public abstract class LogTags {
    public static final String TAG = OfferDetailsViewModel.class.getSimpleName();
}
