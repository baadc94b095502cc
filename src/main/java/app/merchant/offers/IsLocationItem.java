/*
 * Shared single-argument predicate whose invoke returns a boxed Boolean; a null argument gives
 * false, because instanceof rejects null.
 */
package app.merchant.offers;

import kotlin.jvm.functions.Function1;
import app.offers4.OfferRedemptionTypeMessage;
import kotlin.jvm.internal.Lambda;

/**
 * Matches items that are an OfferRedemptionTypeMessage.
 */
public final class IsLocationItem extends Lambda implements Function1 {
    public static final IsLocationItem INSTANCE = new IsLocationItem(1);

    public IsLocationItem(int i) {
        // The arity 1 passed up matches the one-argument invoke.
        super(i);
    }

    @Override
    public final Object invoke(Object it) {
        return it instanceof OfferRedemptionTypeMessage;
    }
}
