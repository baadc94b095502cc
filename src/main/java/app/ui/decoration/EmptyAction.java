/*
 * No-op Kotlin function objects: four shared instances, each returning Unit when invoked. The int
 * constructor argument is not stored, so the instances behave identically.
 */
package app.ui.decoration;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction CLICK_ACTION = new EmptyAction(2);
    public static final EmptyAction DEFAULT_ACTION = new EmptyAction(3);
    public static final EmptyAction PRIMARY_BUTTON_ACTION = new EmptyAction(0);
    public static final EmptyAction SECONDARY_BUTTON_ACTION = new EmptyAction(1);

    public EmptyAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
