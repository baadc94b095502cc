package app.ui.merchant;

/** The merchant row's listener as the feed adapter takes it. */
public interface ShareListener extends MerchantClickListener {
}
