package app.ui.merchant;

/** The offer header's listener as the feed adapter takes it. */
public interface MoreListener extends OfferDetailsListener {
}
