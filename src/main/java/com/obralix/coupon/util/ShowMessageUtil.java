/*
 * Builds and shows alert dialogs and short toasts. Overloads without a Context parameter use the
 * context given to the constructor. Those with one use the passed context instead, which must be
 * able to show a window. Every showAlertMessage shows its dialog before returning it, so the
 * buttons already exist when centreButtons is applied to the result.
 */
package com.obralix.coupon.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

/** Alert dialogs and toasts of the v1 screens. */
public class ShowMessageUtil {
    /**
     * Used by showToastMessage and by the overloads without a Context parameter.
     */
    private final Context context;

    public ShowMessageUtil(Context context) {
        this.context = context;
    }

    public AlertDialog showAlertMessage(String info, String title) {
        // One button labelled "OK" with no listener, so clicking it just closes the dialog.
        return showAlertMessage(context, info, title, "OK", null);
    }

    public AlertDialog showAlertMessage(Context context, String info, String title, DialogInterface.OnClickListener listener) {
        return showAlertMessage(context, info, title, "OK", listener);
    }

    /**
     * Both one-button overloads with a context end here, and a null listener still lets the button
     * close the dialog.
     */
    public AlertDialog showAlertMessage(Context context, String info, String title, String okText, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(info)
                .setPositiveButton(okText, listener).show();
    }

    public AlertDialog showAlertMessage(String info, String title, String okText, DialogInterface.OnClickListener okListener,
                                        String cancelText, DialogInterface.OnClickListener cancelListener) {
        // Positive and negative buttons, with the cancel listener running for the negative one.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(info)
                .setPositiveButton(okText, okListener).setNegativeButton(cancelText, cancelListener).show();
    }

    public AlertDialog showAlertMessage(Context context, String info, String title, String okText, DialogInterface.OnClickListener okListener,
                                        String cancelText, DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(info)
                .setPositiveButton(okText, okListener).setNegativeButton(cancelText, cancelListener).show();
    }

    public AlertDialog showAlertMessage(String info, String title, String okText, DialogInterface.OnClickListener okListener,
                                        String neutralText, DialogInterface.OnClickListener neutralListener,
                                        String cancelText, DialogInterface.OnClickListener cancelListener) {
        // Three buttons, positive, neutral and negative, each with its own listener.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(info)
                .setPositiveButton(okText, okListener).setNeutralButton(neutralText, neutralListener)
                .setNegativeButton(cancelText, cancelListener).show();
    }

    public void showToastMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Centres the dialog's buttons, each on its own full-width row. */
    public static AlertDialog centreButtons(AlertDialog dialog) {
        // getButton gives null before the dialog has been shown, and such buttons are skipped.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                button.setLayoutParams(params);
            }
        }
        return dialog;
    }
}
