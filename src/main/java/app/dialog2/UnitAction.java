/*
 * Kotlin Lambda that takes no arguments and returns Unit, used as a no-op Function0, for example
 * as the cancel action of the coupon dialogs. The constructor's variant argument is not stored, so
 * every constant behaves the same when invoked.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {

      public static final UnitAction DEFAULT_ACTION = new UnitAction(1);
      public static final UnitAction REPORT_ACTION = new UnitAction(3);
      public static final UnitAction UNUSED_ACTION = new UnitAction(5);

  public UnitAction(int variant) {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }

}
