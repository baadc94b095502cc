package app.ordering;

import java.util.Comparator;

import app.offers.OfferFlag;

/** Orders an offer's redemption types (mode 4) in the order OfferFlag declares them. */
public final class FlagOrder implements Comparator<Object> {
    public final int mode;

    public FlagOrder(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((OfferFlag) a).ordinal(), ((OfferFlag) b).ordinal());
    }
}
