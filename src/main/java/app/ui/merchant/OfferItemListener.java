package app.ui.merchant;

/** Told about taps on the merchant page's offer rows: the row itself and its action buttons. */
public interface OfferItemListener extends IndexedCallback, SelectionListener {
}
