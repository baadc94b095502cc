/*
 * Holds a URL together with an int version and a long timestamp, all set once by the constructor.
 */
package app.net;

import java.net.URL;

public final class CachedUrl {
    public final int version;

    public final URL url;

    public final long timestamp;

    public CachedUrl(int version, URL url, long timestamp) {
        super();
        this.version = version;
        this.url = url;
        this.timestamp = timestamp;
    }

}
