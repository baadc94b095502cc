package app.ui.holder;


/** Log tag of the inbox screen. */
public final class InboxLog {
    public static final String TAG = "InboxFragment";

    private InboxLog() {
    }
}
