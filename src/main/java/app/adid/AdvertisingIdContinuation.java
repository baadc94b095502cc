package app.adid;

import G8.e_2;

import I8.c_2;

/**
 * Holds suspend state for ContextStore.loadSettings; l stores the resumed value in result and
 * re-enters that function with itself.
 */
public final class AdvertisingIdContinuation extends c_2 {
    public int label;
    public Object result;
    public final ContextStore owner;

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSettings(this);
    }

    public AdvertisingIdContinuation(ContextStore contextStore, e_2 continuation) {
        super(continuation);
        this.owner = contextStore;
    }
}
