package app.ui.merchant;

/**
 * The merchant screen, as the location rows see it: a tap on a row's location line asks it to let
 * the user pick another of the merchant's locations.
 */
public interface LocationSelector {
}
