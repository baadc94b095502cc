/*
 * Reads and edits the saved-merchant list held in the shared user model, and writes the model back
 * after a removal.
 */
package com.obralix.coupon.config;

import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;

import java.util.List;

/** The merchants whose offers the user saved, kept in the user model. */
public final class SavedOfferConfig {
    private SavedOfferConfig() {
    }

    public static void deleteMerchant(Merchantresults merchant) {
        SharedPreferencesConfig config = SharedPreferencesConfig.getInstance();
        List<Merchantresults> saved = config.getUserModel().getSavedOfferMerchantList();
        // The loop walks from the end so a removal does not shift the indices still to visit.
        // Every entry with the same merchant id goes, and entries with a null id are kept.
        for (int i = saved.size() - 1; i >= 0; i--) {
            if (saved.get(i).getMerchantid() != null && saved.get(i).getMerchantid().equals(merchant.getMerchantid())) {
                saved.remove(i);
            }
        }
        // The list is edited in memory, and only this call persists it.
        config.saveUserInfo();
    }

    /** The number of saved offers over all saved merchants. */
    public static int getOffersCount() {
        int count = 0;
        for (Merchantresults merchant : SharedPreferencesConfig.getInstance().getUserModel().getSavedOfferMerchantList()) {
            // A merchant with a null offer list counts as zero.
            count += merchant.getOffers() == null ? 0 : merchant.getOffers().size();
        }
        return count;
    }
}
