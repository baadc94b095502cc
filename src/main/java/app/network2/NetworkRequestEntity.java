/*
 * Immutable description of one HTTP call: id, verb, endpoint path, optional body, headers, an
 * authentication flag, a batch flag, retry limit, back-off flag and a cache rule. Headers and the
 * cache rule are kept as plain strings, so equality compares their text and does not parse them.
 * equals and hashCode both use all ten fields, which makes equal requests interchangeable as map
 * keys or set members.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequestEntity {

    @NonNull
    public final String id;

    /**
     * Specifies the HTTP verb of a request.
     */
    @NonNull
    public final String httpVerb;

    /**
     * Specifies the path to an endpoint.
     */
    @NonNull
    public final String endpoint;

    /**
     * Specifies the body of the http request.
     */
    @Nullable
    public final String body;

    /**
     *  Specifies the optional headers.
     */
    @NonNull
    public final String optionalHeaders;

    /**
     * Specifies if this network request requires the user to be authenticated.
     */
    public final boolean requiresAuthentication;

    /**
     * Specifies whether this http request is a batch request.
     */
    public final boolean batchRequest;

    /**
     * Specifies any max retries that a network request could attempt.
     */
    public final int maxRetries;

    /**
     * Specifies whether retries use a back-off.
     */
    public final boolean backOffEnabled;

    /**
     * Specifies the cache rule of the associated network request.
     */
    @NonNull
    public final String cacheRule;

    /**
     * Every reference argument except body is null-checked here before assignment; body is the one
     * field allowed to stay null, and equals, hashCode and toString each handle that case.
     */
    public NetworkRequestEntity(@NonNull String id, @NonNull String httpVerb, @NonNull String endpoint,
                                @Nullable String body, @NonNull String optionalHeaders, boolean requiresAuthentication,
                                boolean batchRequest, int maxRetries, boolean backOffEnabled, @NonNull String cacheRule) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(httpVerb, "httpVerb");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(optionalHeaders, "optionalHeaders");
        Intrinsics.checkNotNullParameter(cacheRule, "cacheRule");
        this.id = id;
        this.httpVerb = httpVerb;
        this.endpoint = endpoint;
        this.body = body;
        this.optionalHeaders = optionalHeaders;
        this.requiresAuthentication = requiresAuthentication;
        this.batchRequest = batchRequest;
        this.maxRetries = maxRetries;
        this.backOffEnabled = backOffEnabled;
        this.cacheRule = cacheRule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkRequestEntity)) return false;

        NetworkRequestEntity that = (NetworkRequestEntity) o;

        // The cheap identifying strings (id, verb, endpoint) are compared before the optional body
        // and the primitive flags, and the method returns false on the first field that differs.
        if (!id.equals(that.id)) return false;
        if (!httpVerb.equals(that.httpVerb)) return false;
        if (!endpoint.equals(that.endpoint)) return false;
        // Null-safe body check: two null bodies match, while a null body never equals a present
        // one, even an empty string.
        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        if (!optionalHeaders.equals(that.optionalHeaders)) return false;
        if (requiresAuthentication != that.requiresAuthentication) return false;
        if (batchRequest != that.batchRequest) return false;
        if (maxRetries != that.maxRetries) return false;
        if (backOffEnabled != that.backOffEnabled) return false;
        return cacheRule.equals(that.cacheRule);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + httpVerb.hashCode();
        result = 31 * result + endpoint.hashCode();
        // An absent body adds 0, so a request with body null and one with an empty body can share
        // a hash even though equals keeps them apart.
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + optionalHeaders.hashCode();
        result = 31 * result + (requiresAuthentication ? 1231 : 1237);
        result = 31 * result + (batchRequest ? 1231 : 1237);
        // maxRetries is added as its raw int, so retry limits 2 and 3 shift the hash by exactly 1
        // at this step before the later multiplications spread it.
        result = 31 * result + maxRetries;
        result = 31 * result + (backOffEnabled ? 1231 : 1237);
        // The multiply-by-31 chain wraps on int overflow, which is expected and leaves the hash
        // still deterministic.
        result = 31 * result + cacheRule.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // body prints as "null" when absent, because string concatenation turns a null reference
        // into that text.
        return "NetworkRequestEntity(id=" + id + ", httpVerb=" + httpVerb + ", endpoint=" + endpoint + ", body=" + body + ", optionalHeaders=" + optionalHeaders + ", requiresAuthentication=" + requiresAuthentication + ", batchRequest=" + batchRequest + ", maxRetries=" + maxRetries + ", backOffEnabled=" + backOffEnabled + ", cacheRule=" + cacheRule + ")";
    }
}
