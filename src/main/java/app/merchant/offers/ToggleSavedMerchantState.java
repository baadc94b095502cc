/*
 * Action carrying the saved flag for a merchant; equals compares the flag and isSaved returns it.
 */
package app.merchant.offers;

public final class ToggleSavedMerchantState extends MerchantAction {
    public final boolean merchantSaved;

    public ToggleSavedMerchantState(boolean merchantSaved) {
        this.merchantSaved = merchantSaved;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ToggleSavedMerchantState)) return false;

        ToggleSavedMerchantState that = (ToggleSavedMerchantState) other;

        return merchantSaved == that.merchantSaved;
    }

    @Override
    public int hashCode() {
        // Uses the same constants as Boolean.hashCode: true gives 1231 and false gives 1237.
        return (merchantSaved ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ToggleSavedMerchantState(merchantSaved=" + merchantSaved + ")";
    }

    /**
     * Reads the same value as the public merchantSaved field.
     */
    public boolean isSaved() {
        return merchantSaved;
    }
}
