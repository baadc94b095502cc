/*
 * Pairs a PreferenceStore with a label made by prefixing the given key with "inApp:", so key "a1"
 * gives "inApp:a1".
 */
package storage;

import app.prefs.PreferenceStore;

public final class InAppStore {
    public final PreferenceStore store;
    public final String storeLabel;


    public InAppStore(PreferenceStore store, String storeKey) {
        this.store = store;
        this.storeLabel = "inApp:".concat(storeKey);
    }
}
