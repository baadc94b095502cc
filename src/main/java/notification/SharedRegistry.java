/*
 * One AccountLock, created at class load and shared through the static lock field.
 */
package notification;

import app.account.AccountLock;

public abstract class SharedRegistry {
    public static final AccountLock lock = new AccountLock();
}
