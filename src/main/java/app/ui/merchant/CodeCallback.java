package app.ui.merchant;

/** Receives the copy and open taps on a voucher code row. */
public interface CodeCallback {
}
