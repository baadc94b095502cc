/*
 * Shows a Material alert dialog whose title, message and button labels come from the fragment
 * arguments, and turns button clicks into ResultCallback calls. Title and message may be text or
 * string resource ids, while both button labels are resource ids. The negative button exists only
 * when its id is above -1. Positive clicks call onConfirm, negative clicks call onCancel, and any
 * other button id is sent to the lazily built error reporter under the DialogLogTags tag. The
 * caller must set listener before a click for anything beyond the dialog's own dismissal to
 * happen.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import app.dialog.BaseDialogFragment;
import app.logging.ErrorReporter;
import app.dialog.RoundedBottomSheetDialog;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import di.ViewModelInitializer;

public final class ConfirmDialogFragment extends BaseDialogFragment
    implements DialogInterface.OnClickListener {


  public static final int DEFAULT_REQUEST_CODE;

  /**
   * Kotlin's lazy defers building the reporter until getValue is first called, and onClick only
   * calls it for an unknown button.
   */
  public final Lazy logger = LazyKt.lazy(new ViewModelInitializer(this, 11));
  /**
   * Assigned by the caller after construction, for example to an ActionRunner, and read only when
   * a button is clicked.
   */
  public ResultCallback listener;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.requireContext());
    // Title and message are given either as text or as a string resource id.
    Bundle arguments = this.getArguments();
    Object value;
    // The text form wins. When there are no arguments or no text under the key, the int under the
    // same key is boxed as a resource id, or -1 is used when the arguments are absent.
    if (arguments == null || (value = arguments.getCharSequence("KEY_TITLE")) == null) {
      Bundle fallback = this.getArguments();
      value = fallback != null ? fallback.getInt("KEY_TITLE") : -1;
    }

    CharSequence text;
    int resId;

    String tag = DialogLogTags.TAG;
    // A String is a CharSequence, so plain text takes this branch and boxed ints take the resource
    // branch.
    if (value instanceof CharSequence) {
      text = (CharSequence)value;
      dialogBuilder.setTitle(text);
    } else {
      if (!(value instanceof Integer)) {
        throw new IllegalArgumentException("Expected a CharSequence or @StringRes Int for dialog title");
      }

      resId = ((Number)value).intValue();
      dialogBuilder.setTitle(resId);
    }

    arguments = this.getArguments();
    if (arguments == null || (value = arguments.getCharSequence("KEY_MESSAGE")) == null) {
      Bundle fallback = this.getArguments();
      value = fallback != null ? fallback.getInt("KEY_MESSAGE") : -1;
    }

    if (value instanceof CharSequence) {
      text = (CharSequence)value;
      dialogBuilder.setMessage(text);

    } else {
      if (!(value instanceof Integer)) {
        throw new IllegalArgumentException("Expected a CharSequence or @StringRes Int for dialog message");
      }

      resId = ((Number)value).intValue();
      dialogBuilder.setMessage(resId);
    }

    arguments = this.getArguments();
    // Without arguments the positive label id becomes -1.
    resId = arguments != null ? arguments.getInt("KEY_POSITIVE_BUTTON") : -1;
    dialogBuilder.setPositiveButton(resId, this);
    arguments = this.getArguments();
    // A stored id of -1 or lower leaves a dialog with only the positive button.
    if (arguments != null && arguments.getInt("KEY_NEGATIVE_BUTTON") > -1) {
      arguments = this.getArguments();
      int negativeResId = arguments != null ? arguments.getInt("KEY_NEGATIVE_BUTTON") : -1;
      dialogBuilder.setNegativeButton(negativeResId, this);
    }

    return dialogBuilder.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    ResultCallback callback;
    ErrorReporter reporter;
    // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE. For example, a neutral
    // click (-3) logs "Unknown button pressed - -3".
    if (which != -2) {
      if (which != -1) {
        reporter = (ErrorReporter)this.logger.getValue();
        String tag = DialogLogTags.TAG;
        StringBuilder message = new StringBuilder();
        message.append("Unknown button pressed - ");
        message.append(which);
        reporter.recordError(tag, message.toString(), null);
      } else {
        callback = this.listener;
        if (callback != null) {
          callback.onConfirm();
        }
      }
    } else {
      callback = this.listener;
      if (callback != null) {
        callback.onCancel();
      }
    }

  }

  static {
    DEFAULT_REQUEST_CODE = 0;
  }

}
