/*
 * Click handler for the buttons of an EntertainmentDialogFragment, where kind picks the button.
 * Kind 0 only closes the dialog. Kind 1 closes it and then reports acceptance to the fragment's
 * AddHeaderItemsState listener. Any other kind closes it and reports a decline. Each path calls
 * dismissDialog(false, false) before the listener, and a null listener just closes the dialog.
 */
package app.dialog2;

import android.view.View;

import com.obralix.coupons.ui.common.fragment.EntertainmentDialogFragment;
import runtime.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
   public final EntertainmentDialogFragment fragment;
   public final int kind;

   public ViewClickListener(EntertainmentDialogFragment fragment, int kind) {
     this.kind = kind;
      this.fragment = fragment;
   }

  @Override
  public void onClick(View view) {
    switch(this.kind) {
      // Close: no listener call, so onDismissed is not triggered from here.
      case 0:
        int closeValue = EntertainmentDialogFragment.DEFAULT_VALUE;
        EntertainmentDialogFragment closeDialog = this.fragment;
        Intrinsics.checkNotNullParameter(closeDialog, "this$0");
        closeDialog.dismissDialog(false, false);
        break;
      case 1:
        int acceptValue = EntertainmentDialogFragment.DEFAULT_VALUE;
        EntertainmentDialogFragment acceptDialog = this.fragment;
        Intrinsics.checkNotNullParameter(acceptDialog, "this$0"); {
          // Dismissal comes first, so the listener runs with the dialog already closing. With
          // PermissionCallback, this opens the Play Store.
          acceptDialog.dismissDialog(false, false);
          AddHeaderItemsState acceptListener = acceptDialog.listener;
          if (acceptListener != null) {
            acceptListener.onAccepted();
          }
          break;
        }
      // Every kind other than 0 and 1 is treated as the decline button.
      default:
        int declineValue = EntertainmentDialogFragment.DEFAULT_VALUE;
        EntertainmentDialogFragment declineDialog = this.fragment;
        Intrinsics.checkNotNullParameter(declineDialog, "this$0");
        declineDialog.dismissDialog(false, false);
        AddHeaderItemsState declineListener = declineDialog.listener;
        if (declineListener != null) {
          declineListener.onDeclined();
        }
    }

  }
}
