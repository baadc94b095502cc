package app.auth4;

import app.sync.SyncPrefs;
import app.storage.KeyStorage;

public final class AccessKeyReader {

    public final KeyStorage storage;

    public AccessKeyReader(KeyStorage storage) {
        this.storage = storage;
    }

    public final String getAccessKey() {
        // Any storage that is not SyncPrefs throws ClassCastException. A missing key returns null.
        return ((SyncPrefs) storage).preferences.getString("KEY_ACCESS_KEY", null);
    }

}
