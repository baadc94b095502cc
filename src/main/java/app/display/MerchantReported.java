/*
 * A field-free view event used through its single shared INSTANCE.
 */
package app.display;

public final class MerchantReported extends ViewEvent {

    public static final MerchantReported INSTANCE = new MerchantReported();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MerchantReported)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with equals, which treats every MerchantReported as equal.
        return -1746202582;
    }

    @Override
    public final String toString() {
        return "MerchantReported";
    }
}
