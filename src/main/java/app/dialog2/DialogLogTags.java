/*
 * Holds a log tag equal to ConfirmDialogFragment's simple class name.
 */
package app.dialog2;

public abstract class DialogLogTags {
  public static final String TAG = ConfirmDialogFragment.class.getSimpleName();
}
