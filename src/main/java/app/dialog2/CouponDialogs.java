package app.dialog2;

import app.dialogs.DialogFactory;
import com.obralix.coupons.R;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;

public final class CouponDialogs {

  /**
   * The positive button runs onConfirm and the negative button runs a no-op. The tag identifies
   * the dialog in the fragment manager.
   */
  public static void showDidNotAcceptCoupon(FragmentManager fragmentManager, Function0 onConfirm) {
    Function0 onCancel = UnitAction.DEFAULT_ACTION;
    int requestCode = ConfirmDialogFragment.DEFAULT_REQUEST_CODE;
    ConfirmDialogFragment dialog = DialogFactory.create(2131951761,
        2131951760,
        2131951718,
        2131951717);
    dialog.listener = new ActionRunner(onConfirm, onCancel, 0);
    dialog.show(fragmentManager, "TAG_DID_NOT_ACCEPT_COUPON");
  }

  /**
   * Uses the same two button labels as the coupon dialog; only the title and message differ.
   */
  public static void showReportMerchant(FragmentManager fragmentManager, Function0 onConfirm) {
    Function0 onCancel = UnitAction.REPORT_ACTION;
    int requestCode = ConfirmDialogFragment.DEFAULT_REQUEST_CODE;
    ConfirmDialogFragment dialog = DialogFactory.create(2131951763,
        2131951762,
        2131951718,
        2131951717);
    dialog.listener = new ActionRunner(onConfirm, onCancel, 1);
    dialog.show(fragmentManager, "TAG_REPORT_MERCHANT");
  }

  /**
   * The voucher image did not load (the voucher screen's "Could not see the coupon image?" row): the
   * positive button runs onConfirm, with the same two button labels as the reports above.
   */
  public static void showVoucherImageDidNotLoad(FragmentManager fragmentManager, Function0 onConfirm) {
    ConfirmDialogFragment dialog = DialogFactory.create(R.string.generic_did_see_coupon_image,
        R.string.voucher_image_report_message,
        R.string.report_dialog_confirm,
        R.string.report_dialog_cancel);
    dialog.listener = new ActionRunner(onConfirm, UnitAction.DEFAULT_ACTION, 0);
    dialog.show(fragmentManager, "TAG_VOUCHER_IMAGE_DID_NOT_LOAD");
  }

  /** The offer's restrictions; the positive button runs onConfirm (choosing a location). */
  public static void showRestrictionsDialog(FragmentManager fragmentManager, Function0 onConfirm) {
    ConfirmDialogFragment dialog = DialogFactory.create(R.string.merchant_restrictions_title,
        R.string.merchant_restrictions_message,
        R.string.merchant_choose_location,
        R.string.cancel);
    dialog.listener = new ActionRunner(onConfirm, UnitAction.DEFAULT_ACTION, 0);
    dialog.show(fragmentManager, "TAG_RESTRICTIONS");
  }

  /** How offers are used; the positive button runs onConfirm (choosing a location). */
  public static void showRedemptionInfoDialog(FragmentManager fragmentManager, Function0 onConfirm) {
    ConfirmDialogFragment dialog = DialogFactory.create(R.string.merchant_redemption_info_title,
        R.string.merchant_redemption_info_message,
        R.string.merchant_choose_location,
        R.string.cancel);
    dialog.listener = new ActionRunner(onConfirm, UnitAction.DEFAULT_ACTION, 0);
    dialog.show(fragmentManager, "TAG_REDEMPTION_INFO");
  }
}
