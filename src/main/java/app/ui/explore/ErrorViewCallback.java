/*
 * No-argument callback whose invoke returns Unit and has no other effect. The constructor ignores
 * its id, so RETRY and DISMISS behave identically and differ only as separate objects.
 */
package app.ui.explore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorViewCallback extends Lambda implements Function0 {

    public static final ErrorViewCallback RETRY = new ErrorViewCallback(0);
    public static final ErrorViewCallback DISMISS = new ErrorViewCallback(1);

    public ErrorViewCallback(int id) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
