/*
 * A one-argument function that writes a single string into a SharedPreferences editor. putString
 * only stages the value, which reaches storage once the editor is applied or committed.
 */
package app.editing;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Editor step for PreferenceStore.edit2 that stages one string under key (kind 3, the one
 * PreferenceStore passes).
 */
public final class PutStringAction extends Lambda implements Function1 {

    public final String key;
    public final int kind;
    public final String value;

    public PutStringAction(String key, int kind, String value) {
        // Passes arity 1 to Kotlin's Lambda base, matching Function1.
        super(1);
        this.key = key;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        // A null editor throws NullPointerException naming "it" before anything is staged.
        Intrinsics.checkNotNullParameter(editor, "it");
        editor.putString(key, value);
        // Returns Unit because Function1 must return an object.
        return Unit.INSTANCE;
    }
}
