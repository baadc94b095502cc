package app.ui.merchant;

/**
 * Told about taps on the merchant page's header: the favourite and help buttons and the location's
 * map and directions.
 */
public interface MerchantHeaderListener extends VisibilityCallback, OfferActionListener {
}
