/*
 * Handles the three clickable parts of a merchant location row. Kinds 0 and 1 pass the location's
 * coordinates to the holder's OfferActionListener as an item click or an info click. Kind 2, which
 * the two-argument constructor also sets, asks the holder's LocationSelector, as a
 * MerchantFragment, to show the selector for the location's merchant id and id.
 */
package app.ui.merchant;

import android.view.View;

import app.merchant.MerchantFragment;
import app.offers4.Location2;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Location2 item;
    public final MerchantHolder holder;

    public ItemClickListener(MerchantHolder merchantHolder, Location2 location) {
        super();
        this.kind = 2;
        this.holder = merchantHolder;
        this.item = location;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                var coords = item.coordinates;
                // Missing coordinates or a missing action callback turn the click into a no-op.
                if (coords != null) {
                    var actionCallback = holder.actionCallback;
                    if (actionCallback != null) {
                        actionCallback.onItemClick(coords);
                    }
                }
                break;
            }
            case 1: {
                var coords = item.coordinates;
                if (coords != null) {
                    var actionCallback = holder.actionCallback;
                    if (actionCallback != null) {
                        actionCallback.onInfoClick(coords);
                    }
                }
                break;
            }
            // Any kind other than 0 or 1 lands here, and the cast throws if the selector is not a
            // MerchantFragment.
            default: {
                var itemCallback = holder.itemCallback;
                if (itemCallback != null) {
                    ((MerchantFragment) itemCallback).showLocationSelector(item.merchantId, item.id);
                }
                break;
            }
        }
    }

    public ItemClickListener(Location2 location, MerchantHolder merchantHolder, int kind) {
        super();
        this.kind = kind;
        this.item = location;
        this.holder = merchantHolder;
    }
}
