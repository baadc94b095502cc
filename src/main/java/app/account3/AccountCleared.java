/*
 * Single shared CLEARED update, which AccountViewModel.refresh sets before loading.
 */
package app.account3;

public final class AccountCleared extends AccountUpdate {
    public static final AccountCleared CLEARED = new AccountCleared();
}
