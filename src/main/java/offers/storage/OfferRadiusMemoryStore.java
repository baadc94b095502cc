/*
 * Keeps the offer radius in memory, clamped to 5..100 on every read and write.
 */
package offers.storage;

import stores.OfferRadiusStore;

public final class OfferRadiusMemoryStore implements OfferRadiusStore {
    /**
     * Starts at 0, so a read before any set returns 5; after clear, reads return 50.
     */
    public int radius;

    @Override
    public final int getOfferRadius() {
        return kotlin.ranges.RangesKt.coerceIn(this.radius, 5, 100);
    }

    @Override
    public final void setOfferRadius(int value) {
        this.radius = kotlin.ranges.RangesKt.coerceIn(value, 5, 100);
    }

    @Override
    public final void clear() {
        this.radius = 50;
    }
}
