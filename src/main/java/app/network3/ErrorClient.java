/*
 * ApiResult variant for a failed response that carries an integer response code and an optional
 * body. Equality and hashing cover both fields.
 */
package app.network3;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorClient extends ApiResult {
    public final int responseCode;
    public final String responseBody;

    public ErrorClient(int responseCode, String responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorClient)) {
            return false;
        }
        ErrorClient errorClient = (ErrorClient) obj;
        if (this.responseCode != errorClient.responseCode) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two instances whose bodies are both null compare
        // equal when their codes match.
        if (!Intrinsics.areEqual(this.responseBody, errorClient.responseBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code*31 plus the body's hash, or 0 when the body is null; for example, code
        // 404 with a null body gives 12524.
        int result = this.responseCode * 31;
        String body = this.responseBody;
        return result + (body == null ? 0 : body.hashCode());
    }

    @Override
    public final String toString() {
        return "ErrorClient(responseCode=" + this.responseCode + ", responseBody=" + this.responseBody + ")";
    }
}
