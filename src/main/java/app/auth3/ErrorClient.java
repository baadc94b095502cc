/*
 * AuthResult carrying an integer error code, which alone decides its equality, hash and printed
 * text.
 */
package app.auth3;


public final class ErrorClient extends AuthResult {
    public final int errorCode;

    public ErrorClient(int i) {
        this.errorCode = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorClient)) {
            return false;
        }
        ErrorClient other = (ErrorClient) obj;
        // Equal exactly when both codes are the same integer.
        return this.errorCode == other.errorCode;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The code itself is the hash, so ErrorClient(404) hashes to 404.
        int result = this.errorCode;
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorClient(errorCode=");
        int value = this.errorCode;
        // For code 7 this builds the text ErrorClient(errorCode=7).
        return sb.append(value).append(")").toString();
    }
}
