/*
 * Field-less AccountUpdate exposed as one shared INSTANCE; the class holds nothing else.
 */
package app.account3;

public final class AccountLoading extends AccountUpdate {
    public static final AccountLoading INSTANCE = new AccountLoading();
}
