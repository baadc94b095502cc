/*
 * Keeps the state of SessionLoader.load between suspensions: the value it was resumed with, a
 * phase number, and the loader that is called again.
 */
package app.auth4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyRequestContinuation extends ContinuationImpl {

    public SessionLoader receiver;
    public Object result;
    public int phase;
    public final SessionLoader fetcher;

    public KeyRequestContinuation(SessionLoader fetcher, Continuation completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Sets the top bit of phase and keeps the lower bits. The loader is then re-entered with
        // this same object.
        this.phase |= Integer.MIN_VALUE;
        return fetcher.load(this);
    }

}
