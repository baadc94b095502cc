package app.ui.merchant;

/** The voucher code row's listener as the feed adapter takes it. */
public interface HeaderListener extends CodeCallback {
}
