package app.ui.merchant;

/** Receives the taps on an offer header's terms link, as the offer header holder takes it. */
public interface OfferDetailsListener extends HolderListener {
}
