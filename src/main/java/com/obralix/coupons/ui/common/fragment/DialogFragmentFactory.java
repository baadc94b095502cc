/*
 * Builds EntertainmentDialogFragment instances whose whole configuration travels in the arguments
 * bundle under fixed string keys. The main createDialog takes a bitmask that swaps selected
 * arguments for defaults, and both shorter overloads call it with a mask of 0.
 */
package com.obralix.coupons.ui.common.fragment;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class DialogFragmentFactory {

    public static EntertainmentDialogFragment createDialog(int titleRes, int bodyRes, int primaryButtonRes, int secondaryButtonRes, boolean displayFooter, boolean hideIcon, EntertainmentDialogFragment.WarningMessage message, int defaultsMask) {
        int defaultValue = EntertainmentDialogFragment.DEFAULT_VALUE;
        // Set bits in defaultsMask replace the matching arguments with their defaults
        int body = (defaultsMask & 2) != 0 ? -1 : bodyRes;
        int secondaryButton = (defaultsMask & 8) != 0 ? -1 : secondaryButtonRes;
        boolean hide = (defaultsMask & 0x40) != 0 ? false : hideIcon;
        EntertainmentDialogFragment.WarningMessage warningMessage = (defaultsMask & 0x80) != 0 ? null : message;
        EntertainmentDialogFragment fragment = new EntertainmentDialogFragment();
        // IS_EMBEDDED is always false from this factory. Values set through setArguments are kept
        // by the fragment framework when the fragment is recreated.
        fragment.setArguments(BundleKt.bundleOf(
                new Pair("TITLE", Integer.valueOf(titleRes)),
                new Pair("BODY", Integer.valueOf(body)),
                new Pair("PRIMARY_BUTTON", Integer.valueOf(primaryButtonRes)),
                new Pair("SECONDARY_BUTTON", Integer.valueOf(secondaryButton)),
                new Pair("DISPLAY_FOOTER", Boolean.valueOf(displayFooter)),
                new Pair("IS_EMBEDDED", Boolean.valueOf(false)),
                new Pair("HIDE_ICON", Boolean.valueOf(hide)),
                new Pair("WARNING_MESSAGE", warningMessage)
        ));
        return fragment;
    }

    /** {@link #createDialog} with every argument given. */
    public static EntertainmentDialogFragment create(int titleRes, int bodyRes, int primaryButtonRes, int secondaryButtonRes, boolean displayFooter, boolean hideIcon, EntertainmentDialogFragment.WarningMessage message) {
        return createDialog(titleRes, bodyRes, primaryButtonRes, secondaryButtonRes, displayFooter, hideIcon, message, 0);
    }

    /** A dialog with its icon and no warning message. */
    public static EntertainmentDialogFragment createDialog(int titleRes, int bodyRes, int primaryButtonRes, int secondaryButtonRes, boolean displayFooter) {
        return createDialog(titleRes, bodyRes, primaryButtonRes, secondaryButtonRes, displayFooter, false, null, 0);
    }
}
