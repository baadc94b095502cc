/*
 * Pairs a BackgroundTask with a result slot and a label; l saves its argument and re-enters
 * owner.run with this object.
 */
package app.requests;

import G8.e_2;

import I8.c_2;

public final class ContinuationState extends c_2 {
    public final BackgroundTask owner;
    public Object value;

    public BackgroundTask result;
    public int label;

    public ContinuationState(BackgroundTask tooltipBubble, e_2 continuation) {
        super(continuation);
        this.owner = tooltipBubble;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        // Sets bit 31, so label turns negative while its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
