/*
 * Gives typed access to one private SharedPreferences file that is opened only on first use. Reads
 * go straight to the preferences. Each write wraps its change in a small function object and hands
 * it to edit2, which runs it against a fresh editor and then saves.
 */
package app.prefs;

import kotlin.Lazy;
import app.editing.PutStringAction;
import app.editing.RemoveAction;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;


public final class PreferenceStore {

    /**
     * Only the lazy initializer reads this field, to open the file on first access.
     */
    public final Context context;
    public final boolean commitOnWrite;
    public final Lazy prefs;

    public PreferenceStore(Context context) {
        this.context = context;
        commitOnWrite = false;
        // Mode 0 is Context.MODE_PRIVATE. The file opens on the first getPrefs call, not in the
        // constructor.
        prefs = LazyKt.lazy(() -> context.getSharedPreferences("APP_PREFERENCES", 0));
    }

    public final void edit2(Function1 action) {
        SharedPreferences.Editor editor = getPrefs().edit();
        action.invoke(editor);
        // The constructor always sets commitOnWrite to false, so writes use the asynchronous apply
        // rather than the blocking commit.
        if (commitOnWrite) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public final boolean getBoolean2(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public final SharedPreferences getPrefs() {
        Object value = prefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public final String getString2(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        edit2(new PutBooleanAction(key, value));
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    public final void putInt(int value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        edit2(new PutIntAction(key, value));
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        edit2(new PutStringAction(key, 3, value));
    }

    public final void remove(String key) {
        edit2(new RemoveAction(key, 1));
    }
}
