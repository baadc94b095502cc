package app.ui.merchant;

/** Receives the taps on a merchant row of the offer screens. */
public interface MerchantClickListener {
}
