/*
 * Reports a session as present exactly when the AccessKeyReader returns a non-null access key.
 */
package app.auth3;

import app.auth4.AccessKeyReader;

public final class SessionChecker {
    public final AccessKeyReader sessionStore;

    public SessionChecker(AccessKeyReader accessKeyReader) {
        this.sessionStore = accessKeyReader;
    }

    public final boolean hasSession() {
        return this.sessionStore.getAccessKey() != null;
    }
}
