/*
 * Two-outcome callback. ConfirmDialogFragment calls onConfirm for its positive button and onCancel
 * for its negative button.
 */
package app.dialog2;

public interface ResultCallback {

  void onConfirm();
  void onCancel();
}
