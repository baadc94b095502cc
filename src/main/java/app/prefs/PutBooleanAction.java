/*
 * Function1 that writes one fixed boolean into the SharedPreferences.Editor it is given.
 * PreferenceStore.putBoolean passes it to edit2, which supplies the editor and saves afterwards.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

public final class PutBooleanAction extends Lambda implements Function1 {

    public final String key;
    public final boolean value;

    public PutBooleanAction(String key, boolean value) {
        super(1);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        Intrinsics.checkNotNullParameter(editor, "it");
        // Only stages the value on the editor; edit2 does the save.
        editor.putBoolean(key, value);
        return Unit.INSTANCE;
    }
}
