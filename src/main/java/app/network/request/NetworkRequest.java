package app.network.request;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable description of one HTTP call: verb, endpoint, optional body and headers,
 * authentication and batching flags, retry settings, a CacheRule and three timeouts. The full
 * constructor null-checks the endpoint, headers and cache rule, and derives requestKey from verb,
 * endpoint and body. The shorthand constructor fills in defaults from bit flags and delegates to
 * the full one. equals and hashCode compare every constructor field, so two requests sharing a
 * requestKey can still be unequal.
 */
public final class NetworkRequest {
    public final Map optionalHeaders;
    public final boolean backOffEnabled;
    /**
     * Derived once in the constructor. It is not part of equals or hashCode, because verb,
     * endpoint and body already are.
     */
    public final String requestKey;
    public final int maxRetries;
    public final String endpoint;
    public final boolean batchRequest;
    public final HttpMethod httpVerb;
    public final long connectTimeout;
    public final int retryCount;
    public final long readTimeout;
    public final CacheRule cacheRule;
    public final boolean requiresAuthentication;
    public final String body;
    public final long writeTimeout;

    /**
     * Shorthand constructor driven by constructorMarker bits. Bit 4 nulls the body and 16 clears
     * requiresAuthentication. Bit 32 clears batchRequest and 128 sets maxRetries to 3, otherwise
     * 0. Bit 512 substitutes a CacheRule built with mask 7, which turns both caching flags off.
     * Bit 2048 zeroes the read timeout. Headers always come from MapsKt.emptyMap(). retryCount, backOffEnabled
     * and the connect and write timeouts are always zero or false. For example, marker 132 (128 +
     * 4) gives a null body and 3 retries.
     */
    public NetworkRequest(HttpMethod httpVerb, String endpoint, String body, boolean requiresAuthentication, boolean batchRequest, CacheRule cacheRule, long readTimeoutInMillis, int constructorMarker) {
        // Arguments map by position to the full constructor. After batchRequest come retryCount 0,
        // maxRetries, backOffEnabled false, cacheRule, connectTimeout 0, readTimeout and
        // writeTimeout 0. A null cacheRule is accepted only when bit 512 is set; otherwise it
        // reaches the full constructor's check and throws.
        this(httpVerb, endpoint, (constructorMarker & 4) != 0 ? null : body, MapsKt.emptyMap(),
                (constructorMarker & 16) != 0 ? false : requiresAuthentication,
                (constructorMarker & 32) != 0 ? false : batchRequest, 0, (constructorMarker & 128) != 0 ? 3 : 0, false,
                (constructorMarker & 512) != 0 ? new CacheRule(false, false, 7) : cacheRule, 0L,
                (constructorMarker & 2048) != 0 ? 0L : readTimeoutInMillis, 0L);
    }

    public NetworkRequest(HttpMethod httpVerb, String endpoint, String body, Map optionalHeaders, boolean requiresAuthentication, boolean batchRequest, int retryCount, int maxRetries, boolean backOffEnabled, CacheRule cacheRule, long connectTimeout, long readTimeout, long writeTimeout) {
        String str = endpoint;
        // endpoint, optionalHeaders and cacheRule must be non-null. body may be null and is stored
        // as given.
        Intrinsics.checkNotNullParameter(str, "endpoint");
        Intrinsics.checkNotNullParameter(optionalHeaders, "optionalHeaders");
        Intrinsics.checkNotNullParameter(cacheRule, "cacheRule");
        this.httpVerb = httpVerb;
        this.endpoint = str;
        this.body = body;
        this.optionalHeaders = optionalHeaders;
        this.requiresAuthentication = requiresAuthentication;
        this.batchRequest = batchRequest;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
        this.backOffEnabled = backOffEnabled;
        this.cacheRule = cacheRule;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        // A null body adds an empty string, so a null body and an empty body give the same key.
        // For a verb printing as GET, endpoint "/members" and no body, the key is "GET/members".
        String str2 = this.body;
        if (str2 == null) {
            str2 = "";
        }
        // Key made of verb, endpoint and body.
        this.requestKey = httpVerb + str + str2;
    }

    @Override
    public final boolean equals(Object other) {
        // The verb is compared by reference. The other object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal, so a null body matches only
        // another null body.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRequest)) {
            return false;
        }
        NetworkRequest request = (NetworkRequest) other;
        if (this.httpVerb != request.httpVerb) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, request.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, request.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionalHeaders, request.optionalHeaders)) {
            return false;
        }
        if (this.requiresAuthentication != request.requiresAuthentication) {
            return false;
        }
        if (this.batchRequest != request.batchRequest) {
            return false;
        }
        if (this.retryCount != request.retryCount) {
            return false;
        }
        if (this.maxRetries != request.maxRetries) {
            return false;
        }
        if (this.backOffEnabled != request.backOffEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheRule, request.cacheRule)) {
            return false;
        }
        if (this.connectTimeout != request.connectTimeout) {
            return false;
        }
        if (this.readTimeout != request.readTimeout) {
            return false;
        }
        if (this.writeTimeout != request.writeTimeout) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order as equals, multiplying the running value by 31
        // before each step.
        int out = ((this.httpVerb.hashCode() * 31) + this.endpoint.hashCode()) * 31;
        String str = this.body;
        // A null body hashes like an empty string, whose hashCode is 0. equals still tells null
        // and empty apart, which only makes a hash collision.
        if (str == null) {
            str = "";
        }
        int out2 = str.hashCode();
        out2 += out;
        out2 = (out2 * 31) + this.optionalHeaders.hashCode();
        // Booleans add 1231 for true and 1237 for false; the two retry ints are added as they are.
        out2 = (((((((((out2 * 31) + (this.requiresAuthentication ? 1231 : 1237)) * 31) + (this.batchRequest ? 1231 : 1237)) * 31) + this.retryCount) * 31) + this.maxRetries) * 31) + (this.backOffEnabled ? 1231 : 1237);
        out2 = ((out2 * 31) + this.cacheRule.hashCode()) * 31;
        // Each long timeout is folded to an int by XOR of its two 32-bit halves, so a timeout
        // below 2^31 adds its own value.
        out2 = (out2 + (((int) this.connectTimeout) ^ ((int) (this.connectTimeout >>> 32)))) * 31;
        out2 = (out2 + (((int) this.readTimeout) ^ ((int) (this.readTimeout >>> 32)))) * 31;
        return out2 + (((int) this.writeTimeout) ^ ((int) (this.writeTimeout >>> 32)));
    }

    @Override
    public final String toString() {
        return "NetworkRequest(httpVerb=" + this.httpVerb + ", endpoint=" + this.endpoint + ", body=" + this.body + ", optionalHeaders=" + this.optionalHeaders + ", requiresAuthentication=" + this.requiresAuthentication + ", batchRequest=" + this.batchRequest + ", retryCount=" + this.retryCount + ", maxRetries=" + this.maxRetries + ", backOffEnabled=" + this.backOffEnabled + ", cacheRule=" + this.cacheRule + ", connectTimeout=" + this.connectTimeout + ", readTimeout=" + this.readTimeout + ", writeTimeout=" + this.writeTimeout + ")";
    }
}
