package app.ui.merchant;

/**
 * The screen that shows a voucher code (the redemption screen): the voucher row's copy and website
 * buttons act on it.
 */
public interface RedemptionCallback {
}
