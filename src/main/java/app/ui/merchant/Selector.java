package app.ui.merchant;

/** The location rows' listener as the feed adapter takes it. */
public interface Selector extends LocationSelector, LocationCallback {
}
