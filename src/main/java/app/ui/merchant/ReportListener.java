package app.ui.merchant;

/** The error placeholder's retry listener as the feed adapter takes it. */
public interface ReportListener extends merchantadapter.ErrorRetryListener {
}
