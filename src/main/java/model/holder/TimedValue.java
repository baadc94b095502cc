/*
 * Immutable pairing of a millisecond timestamp with an ImageUrlResolver payload. The static block
 * builds an IndexedProvider(2) once, when the class is first loaded, and drops it.
 */
package model.holder;

import androidx.annotation.NonNull;

import support.IndexedProvider;

public final class TimedValue {

    public final long timestampMillis;

    public static final int DEFAULT_COUNT = 0;

    @NonNull
    public final ImageUrlResolver payload;

    static {
        // Created during class initialization; the instance itself is not kept
        new IndexedProvider(2);
    }

    public TimedValue(long timestampMillis, @NonNull ImageUrlResolver payload) {
        this.timestampMillis = timestampMillis;
        this.payload = payload;
    }
}
