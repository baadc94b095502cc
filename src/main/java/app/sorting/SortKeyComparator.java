package app.sorting;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.offers.Merchant2;
import app.offers.Offer2;

/**
 * The comparators of OfferSorter's sorts other than distance, chosen by mode: 6 merchant name A-Z
 * (ignoring case), 7 largest offer saving first, 8 most recently changed offer first, 9 soonest
 * expiring offer first. A merchant without a value for the key goes last.
 */
public final class SortKeyComparator implements Comparator<Object> {
    public final int mode;

    public SortKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        Merchant2 first = (Merchant2) a;
        Merchant2 second = (Merchant2) b;
        switch (mode) {
            case 6:
                return String.CASE_INSENSITIVE_ORDER.compare(first.detail.name, second.detail.name);
            case 7:
                return nullsLast(maxSaving(first), maxSaving(second), true);
            case 8:
                return nullsLast(latest(first), latest(second), true);
            default:
                return nullsLast(soonestExpiry(first), soonestExpiry(second), false);
        }
    }

    /** Compares a with b, largest first when descending; null stands after every value either way. */
    private static <T extends Comparable<T>> int nullsLast(T a, T b, boolean descending) {
        if (a == null) return b == null ? 0 : 1;
        if (b == null) return -1;
        return descending ? b.compareTo(a) : a.compareTo(b);
    }

    private static Double maxSaving(Merchant2 merchant) {
        Double max = null;
        for (Offer2 offer : offers(merchant)) {
            if (max == null || offer.savingsValue > max) max = offer.savingsValue;
        }
        return max;
    }

    private static Date latest(Merchant2 merchant) {
        Date latest = null;
        for (Offer2 offer : offers(merchant)) {
            if (offer.lastModified != null && (latest == null || offer.lastModified.after(latest))) latest = offer.lastModified;
        }
        return latest;
    }

    private static Date soonestExpiry(Merchant2 merchant) {
        Date soonest = null;
        for (Offer2 offer : offers(merchant)) {
            if (offer.expiryDate != null && (soonest == null || offer.expiryDate.before(soonest))) soonest = offer.expiryDate;
        }
        return soonest;
    }

    @SuppressWarnings("unchecked")
    private static List<Offer2> offers(Merchant2 merchant) {
        return merchant.offers != null ? (List<Offer2>) merchant.offers : java.util.Collections.<Offer2>emptyList();
    }
}
