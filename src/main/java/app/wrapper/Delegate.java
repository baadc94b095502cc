/*
 * Wrapper that holds one PreferenceStore, given at construction, in a public final field.
 */
package app.wrapper;

import app.prefs.PreferenceStore;

public final class Delegate {
    public final PreferenceStore delegate;

    public Delegate(PreferenceStore delegate) {
        this.delegate = delegate;
    }
}
