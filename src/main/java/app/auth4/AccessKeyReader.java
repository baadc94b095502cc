/*
 * Reads the access key string from the preferences of the given KeyStorage, using the key name
 * KEY_ACCESS_KEY.
 */
package app.auth4;

import app.storage.KeyStorage;

public final class AccessKeyReader {

    public final KeyStorage storage;

    public AccessKeyReader(KeyStorage storage) {
        this.storage = storage;
    }

    public final String getAccessKey() {
        // A missing key returns null.
        return storage.preferences.getString2("KEY_ACCESS_KEY", null);
    }

}
