/*
 * Exposes the OfferFilterType constants, in declaration order, as an EnumEntries list built once
 * when the class loads.
 */
package app.search.ui2;

import com.obralix.coupons.domain.search.model.OfferFilterType;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class OfferFilterTypes {
    public static final EnumEntries allTypes;

    static {
        allTypes = EnumEntriesKt.enumEntries(OfferFilterType.values());
    }
}
