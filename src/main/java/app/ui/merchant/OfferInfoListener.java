package app.ui.merchant;

/**
 * The offer screen as the list's offer rows see it: a tap on a row's map or directions link
 * (see OfferActionListener, whose calls it receives).
 */
public interface OfferInfoListener extends OfferActionListener {
}
