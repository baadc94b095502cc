package app.ui.merchant;

/** Receives the taps on a location row of the offer screens. */
public interface LocationCallback {
}
