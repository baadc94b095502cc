/*
 * ApiResult variant wrapping an Exception, with equality and hashing delegated to that exception.
 */
package app.network3;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorUnknown extends ApiResult {
    public final Exception exception;

    public ErrorUnknown(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Throwable does not override equals, so unless a subclass does, two wrappers are equal
        // only when they hold the same exception object.
        if ((obj instanceof ErrorUnknown) && Intrinsics.areEqual(this.exception, ((ErrorUnknown) obj).exception)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Exception exc = this.exception;
        return exc == null ? 0 : exc.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorUnknown(exception=" + this.exception + ")";
    }
}
