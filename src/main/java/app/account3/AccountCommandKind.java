/*
 * Four field-less command instances, SAVE, CANCEL, CONFIRM and RETRY, each a separate object of
 * this final AccountCommand subclass.
 */
package app.account3;

public final class AccountCommandKind extends AccountCommand {
    public static final AccountCommandKind SAVE = new AccountCommandKind();
    public static final AccountCommandKind CANCEL = new AccountCommandKind();
    public static final AccountCommandKind CONFIRM = new AccountCommandKind();
    public static final AccountCommandKind RETRY = new AccountCommandKind();
}
