/*
 * Holds a remote file's URL, its RemoteMeta and a name string, each set once in the constructor.
 */
package app.net;

import remote.RemoteMeta;

import java.net.URL;

public final class RemoteFile {
    public final URL url;

    public final RemoteMeta meta;

    public final String name;

    public RemoteFile(URL url, RemoteMeta meta, String name) {
        super();
        this.url = url;
        this.meta = meta;
        this.name = name;
    }

}
