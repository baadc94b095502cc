/*
 * Continuation frame for a suspending FrameHandler.handle call: invokeSuspend stores the resumed
 * value and re-enters handle with this frame.
 */
package app.coroutine5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public int label;
    public FrameHandler parentFrame;
    public Object result;
    public final FrameHandler handler;

    public SuspendCallback(FrameHandler frameHandler, Continuation completion) {
        super(completion);
        handler = frameHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, not a fresh call.
        label |= Integer.MIN_VALUE;
        return handler.handle(this);
    }
}
