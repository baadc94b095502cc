/*
 * A client outcome carrying a response code and body, compared and hashed by value, so two errors
 * with the same code and body are equal.
 */
package offers;

import kotlin.jvm.internal.Intrinsics;

public final class ClientErrorDetails extends ClientOutcome {
    public final int responseCode;
    public final String responseBody;

    public ClientErrorDetails(int responseCode, String responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientErrorDetails)) return false;
        ClientErrorDetails that = (ClientErrorDetails) other;
        if (responseCode != that.responseCode) return false;
        // areEqual is null-safe, so two null bodies count as equal.
        if (!Intrinsics.areEqual(responseBody, that.responseBody)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = responseCode;
        // Example: code 404 with a null body hashes to 404 * 31 + 0 = 12524.
        result = result * 31 + (responseBody == null ? 0 : responseBody.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ErrorClient(" +
                "responseCode=" + responseCode +
                ", responseBody=" + responseBody +
                ")";
    }

}
