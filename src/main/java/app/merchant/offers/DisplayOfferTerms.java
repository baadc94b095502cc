/*
 * Event carrying a title and a terms list for display; equals and hashCode cover both fields, and
 * getOfferTerms hands the raw list back typed as strings.
 */
package app.merchant.offers;

import java.util.List;
import java.util.Objects;

public final class DisplayOfferTerms extends OfferEvent {
    public final String title;

    public final List terms;

    /**
     * Arguments arrive as (terms, title), the reverse of the field order.
     */
    public DisplayOfferTerms(List terms, String title) {
        this.title = title;
        this.terms = terms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayOfferTerms)) return false;

        DisplayOfferTerms that = (DisplayOfferTerms) other;

        if (!Objects.equals(title, that.title)) return false;

        if (!Objects.equals(terms, that.terms)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + terms.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DisplayOfferTerms(title=" + title + ", terms=" + terms + ")";
    }

    /** The terms, one line each. */
    @SuppressWarnings("unchecked")
    public List<String> getOfferTerms() {
        return terms;
    }
}
