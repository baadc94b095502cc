package scopes;

import android.content.Intent;
import android.os.Bundle;

/** Intent helpers of the offer screens. */
public final class CoroutineScopes {

    private CoroutineScopes() {
    }

    /** The extra's Integer, or null when the extra is absent or holds no value. */
    public static Integer getIntegerExtra(Intent intent, String key) {
        Bundle extras = intent.getExtras();
        Object value = extras != null ? extras.get(key) : null;
        return value instanceof Integer ? (Integer) value : null;
    }
}
