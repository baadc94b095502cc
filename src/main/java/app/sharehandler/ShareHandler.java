package app.sharehandler;

import app.share.ShareResult;

/**
 * Receives a link to share together with the outcome of creating it.
 */
public interface ShareHandler {
    void share(String link, ShareResult result);
}
