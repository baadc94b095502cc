/*
 * Holds a log tag that evaluates to the string "VoucherViewModel".
 */
package app.display;

public abstract class ScreenConstants {

    public static final String TAG = VoucherViewModel.class.getSimpleName();
}
