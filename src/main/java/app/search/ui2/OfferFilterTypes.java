package app.search.ui2;

import com.obralix.coupons.domain.search.model.OfferFilterType;

public abstract class OfferFilterTypes {
    public static final J8.a_2 allTypes;

    static {
        // Built once from every OfferFilterType constant, in declaration order.
        allTypes = t6.d_2.v(OfferFilterType.values());
    }
}
