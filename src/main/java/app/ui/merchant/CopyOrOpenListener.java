/*
 * Handles the two buttons of a voucher code row: kind 0 copies the voucher code to the clipboard,
 * and other kinds open the voucher's uri through the link opener. Both reach the app through the
 * owner holder's content, which must be a RedemptionFragment when it is non-null.
 */
package app.ui.merchant;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import java.util.Objects;

public final class CopyOrOpenListener implements android.view.View.OnClickListener {
    public final int kind;
    public final app.ui.list.ProfileItemHolder owner;
    public final app.offers4.VoucherCodeItem item;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The row's third view is relabelled after this block even when content is null,
                // so the label changes whether or not anything was copied.
                var callback = (RedemptionCallback) owner.content;
                if (callback != null) {
                    var code = item.code;
                    // A voucher with no code throws here instead of copying.
                    Objects.requireNonNull(code);
                    var viewModel = ((app.coupon.RedemptionFragment) callback).getViewModel();
                    var clipboard = viewModel.clipboard;
                    // The code serves as both the clip label and its text.
                    ClipData data = ClipData.newPlainText(code, code);
                    ClipboardManager manager = clipboard.clipboard;
                    // Without a clipboard manager the copy is skipped silently.
                    if (manager != null) {
                        manager.setPrimaryClip(data);
                    }
                }
                ((android.widget.TextView) owner.thirdView).setText(2131952161);
                break;
            }
            default: {
                var callback = (RedemptionCallback) owner.content;
                if (callback != null) {
                    var fragment = (app.coupon.RedemptionFragment) callback;
                    var website = item.uri;
                    var viewModel = fragment.getViewModel();
                    var context = fragment.requireContext();
                    viewModel.linkOpener.open(context, website);
                }
                break;
            }
        }
    }

    public CopyOrOpenListener(app.ui.list.ProfileItemHolder profileItemHolder, app.offers4.VoucherCodeItem voucherCodeItem, int kind) {
        super();
        this.kind = kind;
        this.owner = profileItemHolder;
        this.item = voucherCodeItem;
    }
}
