package app.offers4;

import java.util.Objects;

/**
 * A spacer row between parts of an offer or merchant screen, painted with a colour resource; with
 * no colour the row keeps its own background.
 */
public final class PaddingItem extends OfferDetailItem {
    public final Integer colorRes;

    public PaddingItem() {
        this(null);
    }

    public PaddingItem(Integer colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PaddingItem && Objects.equals(colorRes, ((PaddingItem) other).colorRes));
    }

    @Override
    public int hashCode() {
        return colorRes == null ? 0 : colorRes.hashCode();
    }

    @Override
    public String toString() {
        return "PaddingItem(colorRes=" + colorRes + ")";
    }
}
