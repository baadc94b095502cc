/*
 * Holds the resume state of ContextStore.loadSettings, meaning its label and the last result. Each
 * resumption calls loadSettings again with this same object.
 */
package app.adid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class AdvertisingIdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContextStore owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value where loadSettings can read it back.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSettings(this);
    }

    public AdvertisingIdContinuation(ContextStore contextStore, Continuation continuation) {
        super(continuation);
        this.owner = contextStore;
    }
}
