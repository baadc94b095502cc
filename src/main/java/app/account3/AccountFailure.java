/*
 * Single shared ERROR instance of AccountUpdate, carrying no detail about the failure.
 */
package app.account3;

public final class AccountFailure extends AccountUpdate {
    public static final AccountFailure ERROR = new AccountFailure();
}
