package app.network2;

/**
 * Immutable rule for caching one request's data. All three fields take part in equals and
 * hashCode.
 */
public final class CacheRuleEntity {

    /**
     * Specifies whether the response data of an HTTP request should be cached.
     */
    public final boolean cacheResponseData;

    /**
     * Specifies whether the request data should be cached.
     */
    public final boolean cacheRequestData;

    /**
     * Specifies how long the cache data will be kept before discarding it in milliseconds.
     */
    public final long cacheDataExpiryTimeInMillis;

    public CacheRuleEntity(boolean cacheResponseData, boolean cacheRequestData, long cacheDataExpiryTimeInMillis) {
        this.cacheResponseData = cacheResponseData;
        this.cacheRequestData = cacheRequestData;
        this.cacheDataExpiryTimeInMillis = cacheDataExpiryTimeInMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheRuleEntity)) return false;

        CacheRuleEntity that = (CacheRuleEntity) o;

        if (cacheResponseData != that.cacheResponseData) return false;
        if (cacheRequestData != that.cacheRequestData) return false;
        return cacheDataExpiryTimeInMillis == that.cacheDataExpiryTimeInMillis;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int result = (cacheResponseData ? 1231 : 1237);
        result = 31 * result + (cacheRequestData ? 1231 : 1237);
        // Folds the 64-bit expiry into an int the way Long.hashCode does, XOR-ing the high half
        // into the low half.
        result = 31 * result + (int) (cacheDataExpiryTimeInMillis ^ (cacheDataExpiryTimeInMillis >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "CacheRuleEntity(cacheResponseData=" + cacheResponseData + ", cacheRequestData=" + cacheRequestData + ", cacheDataExpiryTimeInMillis=" + cacheDataExpiryTimeInMillis + ")";
    }
}
