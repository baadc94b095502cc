/*
 * Seven DialogCommand constants that carry no fields, so a receiver can tell them apart only by
 * which static field holds each object. All seven are built once, in the static initializer, when
 * the class loads. ActionHandler sends close.
 */
package app.commands;

public final class DialogCommand extends BaseCommand {

    public static final DialogCommand cancel;
    public static final DialogCommand close;
    public static final DialogCommand confirm;
    public static final DialogCommand dismiss;
    public static final DialogCommand open;
    public static final DialogCommand retry;
    public static final DialogCommand save;

    static {
        // Each constant gets its own new instance, so no two fields share an object. They are
        // created in the order dismiss, retry, cancel, confirm, open, close, save.
        DialogCommand dialogcommand = new DialogCommand();
        dismiss = dialogcommand;
        DialogCommand dialogcommand1 = new DialogCommand();
        retry = dialogcommand1;
        DialogCommand dialogcommand2 = new DialogCommand();
        cancel = dialogcommand2;
        DialogCommand dialogcommand3 = new DialogCommand();
        confirm = dialogcommand3;
        DialogCommand dialogcommand4 = new DialogCommand();
        open = dialogcommand4;
        DialogCommand dialogcommand5 = new DialogCommand();
        close = dialogcommand5;
        DialogCommand dialogcommand6 = new DialogCommand();
        save = dialogcommand6;
    }
}
