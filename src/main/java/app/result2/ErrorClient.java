/*
 * Failure that carries a numeric error code and is compared by that code alone.
 */
package app.result2;

public final class ErrorClient extends Failure {
    public final int errorCode;

    public ErrorClient(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ErrorClient)) {
            return false;
        } else {
            ErrorClient other = (ErrorClient)o;
            return this.errorCode == other.errorCode;
        }
    }

    @Override
    public final int hashCode() {
        // The code itself is the hash, which matches equals: two ErrorClient(404) instances are
        // equal and both hash to 404.
        return this.errorCode;
    }

    @Override
    public final String toString() {
        return "ErrorClient(errorCode=" + this.errorCode + ')';
    }
}
