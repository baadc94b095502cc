package app.editing;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Editor step for PreferenceStore.edit2 that stages the removal of key (kind 1, the one
 * PreferenceStore passes).
 */
public final class RemoveAction extends Lambda implements Function1 {

    public final String key;
    public final int kind;

    public RemoveAction(String key, int kind) {
        super(1);
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        Intrinsics.checkNotNullParameter(editor, "it");
        editor.remove(key);
        return Unit.INSTANCE;
    }
}
