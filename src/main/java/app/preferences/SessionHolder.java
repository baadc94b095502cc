package app.preferences;

import app.account2.AccountInfo;

/**
 * Holds the current account session.
 */
public final class SessionHolder {

    /**
     * Starts as null and is a plain mutable field with no synchronization.
     */
    public AccountInfo session;
}
