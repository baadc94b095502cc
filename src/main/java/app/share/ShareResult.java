package app.share;

/**
 * The outcome of creating a share link: the error message and code (-113 and -117 are the codes
 * after which the link is still shared directly).
 */
public final class ShareResult {
    public final Object message;
    public final int code;

    public ShareResult(Object message, int code) {
        this.message = message;
        this.code = code;
    }
}
