/*
 * Immutable value saying whether request data and response data are cached, with a fixed expiry of
 * 108000000 ms on every instance. equals, hashCode and toString cover all three fields.
 */
package app.network.request;

public final class CacheRule {
    public final boolean cacheRequestData;
    public final boolean cacheResponseData;
    public final long cacheDataExpiryTimeInMillis;

    /**
     * Parameter order is response first, then request. defaultsMask bit 1 forces cacheResponseData
     * to false and bit 2 forces cacheRequestData to false, whatever the arguments say. For
     * example, mask 3 or 7 gives both false, and mask 0 keeps both arguments.
     */
    public CacheRule(boolean cacheResponseData, boolean cacheRequestData, int defaultsMask) {
        cacheResponseData = (defaultsMask & 1) == 0 ? cacheResponseData : false;
        cacheRequestData = (defaultsMask & 2) == 0 ? cacheRequestData : false;
        this.cacheResponseData = cacheResponseData;
        this.cacheRequestData = cacheRequestData;
        // 30 hours
        this.cacheDataExpiryTimeInMillis = 108000000L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheRule)) {
            return false;
        }
        CacheRule rule = (CacheRule) other;
        if (this.cacheResponseData != rule.cacheResponseData) {
            return false;
        }
        if (this.cacheRequestData != rule.cacheRequestData) {
            return false;
        }
        if (this.cacheDataExpiryTimeInMillis != rule.cacheDataExpiryTimeInMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int out = (this.cacheResponseData ? 1231 : 1237) * 31;
        int out2 = (out + (this.cacheRequestData ? 1231 : 1237)) * 31;
        // XOR of the low and high 32-bit halves, as Long.hashCode does. For 108000000 the high
        // half is 0, so this adds 108000000.
        return (((int) this.cacheDataExpiryTimeInMillis) ^ ((int) (this.cacheDataExpiryTimeInMillis >>> 32))) + out2;
    }

    @Override
    public final String toString() {
        return "CacheRule(cacheResponseData=" + this.cacheResponseData + ", cacheRequestData=" + this.cacheRequestData + ", cacheDataExpiryTimeInMillis=" + this.cacheDataExpiryTimeInMillis + ")";
    }
}
