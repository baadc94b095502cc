/*
 * Builds three merchants that differ in distance, saving, expiry and name case, then checks the
 * order OfferSorter.sortOffers returns for each MeasureType. It also checks that sorting leaves
 * the given list in its original order. Arrays.asList would allow an in-place sort, so that last
 * check is meaningful.
 */
package offers;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import app.offers.DistanceFromUser2;
import app.offers.Location2;
import app.offers.MeasureType;
import app.offers.Merchant2;
import app.offers.MerchantDetail2;
import app.offers.Offer2;
import app.offers.OfferClassification;

/** The sort orders of the results list: OfferSorter orders mapped merchants by the chosen MeasureType. */
public class OfferSorterTest {

    /**
     * Each merchant gets one INSTORE offer with the given saving and expiry and at most one
     * location. A null km gives no location at all, the case the distance order must put last. The
     * miles value is km / 1.609; for example, 2.5 km gives about 1.55.
     */
    private static Merchant2 merchant(String name, Float km, double saving, Date expiry) {
        MerchantDetail2 detail = new MerchantDetail2(name.length(), name, "en", null, Collections.emptyList(), null, null, Collections.emptyList());
        List locations = km == null ? Collections.emptyList()
                : Collections.singletonList(new Location2(1, "1 Main St", "US", null, null, new DistanceFromUser2(km, km / 1.609f), null));
        Offer2 offer = new Offer2(1, new ArrayList(), null, expiry, "en", null, "offer", new Date(0), saving, null, 1,
                Collections.singletonList("INSTORE"), null, null, null, new ArrayList(), null, OfferClassification.STANDARD, null, null);
        return new Merchant2(detail, locations, Collections.singletonList(offer), false);
    }

    /**
     * Reads only the names back, so every assertion compares orders as plain lists.
     */
    private static List<String> names(List sorted) {
        List<String> names = new ArrayList<>();
        for (Object merchant : sorted) names.add(((Merchant2) merchant).detail.name);
        return names;
    }

    @Test
    public void sortsByEachOrder() {
        Merchant2 cafe = merchant("cafe", 2.5f, 5.0, new Date(3000));
        Merchant2 bistro = merchant("Bistro", 0.4f, 20.0, new Date(9000));
        Merchant2 diner = merchant("Diner", null, 12.5, new Date(1000));
        List merchants = Arrays.asList(cafe, diner, bistro);
        OfferSorter sorter = new OfferSorter();

        // Nearest first; a merchant without a distance goes last.
        assertEquals(Arrays.asList("Bistro", "cafe", "Diner"), names(sorter.sortOffers(merchants, MeasureType.DISTANCE)));
        // Name order ignores case. The lowercase "cafe" lands between "Bistro" and "Diner", where
        // a plain String compare would put it last because lowercase letters sort after uppercase.
        assertEquals(Arrays.asList("Bistro", "cafe", "Diner"), names(sorter.sortOffers(merchants, MeasureType.NAME)));
        // Savings sort highest first: Bistro 20.0, Diner 12.5, cafe 5.0.
        assertEquals(Arrays.asList("Bistro", "Diner", "cafe"), names(sorter.sortOffers(merchants, MeasureType.SAVINGS)));
        // Expiring sorts the soonest expiry first: Diner at 1000 ms, cafe at 3000, Bistro at 9000.
        assertEquals(Arrays.asList("Diner", "cafe", "Bistro"), names(sorter.sortOffers(merchants, MeasureType.EXPIRING)));
        // The input list keeps its order.
        assertEquals(Arrays.asList("cafe", "Diner", "Bistro"), names(merchants));
    }
}
