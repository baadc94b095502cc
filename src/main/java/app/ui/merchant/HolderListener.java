package app.ui.merchant;

/** Receives the taps on an offer header's terms link (the offer detail screen). */
public interface HolderListener {
}
