package app.network.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of a completed call: an id, the verb, endpoint and request body it was made
 * with, the response body, and an expires value. The constructor rejects a null id, verb, endpoint
 * or response body, so requestBody is the only nullable field. equals, hashCode and toString cover
 * all six fields.
 */
public final class NetworkResponse {
    public final HttpMethod httpVerb;
    public final String id;
    public final String endpoint;
    public final long expires;
    public final String responseBody;
    public final String requestBody;

    public NetworkResponse(String id, HttpMethod httpVerb, String endpoint, String requestBody, String responseBody, long expires) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(httpVerb, "httpVerb");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        this.id = id;
        this.httpVerb = httpVerb;
        this.endpoint = endpoint;
        this.requestBody = requestBody;
        this.responseBody = responseBody;
        this.expires = expires;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse response = (NetworkResponse) other;
        if (!Intrinsics.areEqual(this.id, response.id)) {
            return false;
        }
        if (this.httpVerb != response.httpVerb) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, response.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestBody, response.requestBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseBody, response.responseBody)) {
            return false;
        }
        if (this.expires != response.expires) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order of the constructor arguments, multiplying by 31
        // between steps.
        int out = this.id.hashCode() * 31;
        int out2 = (((out + this.httpVerb.hashCode()) * 31) + this.endpoint.hashCode()) * 31;
        String str = this.requestBody;
        // A null requestBody adds 0, the same as an empty string, since "".hashCode() is 0.
        out2 += (str == null ? 0 : str.hashCode());
        out2 = ((out2 * 31) + this.responseBody.hashCode()) * 31;
        // expires is reduced to an int by XOR of its high and low halves. For example, a value
        // under 2^31 adds itself unchanged.
        return out2 + (((int) this.expires) ^ ((int) (this.expires >>> 32)));
    }

    @Override
    public final String toString() {
        return "NetworkResponse(id=" + this.id + ", httpVerb=" + this.httpVerb + ", endpoint=" + this.endpoint + ", requestBody=" + this.requestBody + ", responseBody=" + this.responseBody + ", expires=" + this.expires + ")";
    }
}
