/*
 * Adapts two no-argument Kotlin functions to ResultCallback: onConfirm invokes first and onCancel
 * invokes second, each discarding the returned value.
 */
package app.dialog2;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements ResultCallback {
  public final Function0 first;
  public final Function0 second;
  public final int kind;

  public ActionRunner(Function0 first, Function0 second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void onConfirm() {
    int kind = this.kind;
    Function0 first = this.first;
    // Every branch, default included, invokes first, so kind never changes which function runs.
    switch(kind) {
      case 0:
        first.invoke();
        break;
      case 1:
        first.invoke();
        break;
      default:
        first.invoke();
    }
  }

  @Override
  public void onCancel() {
    int kind = this.kind;
    Function0 second = this.second;
    // As in onConfirm, every value of kind runs second.
    switch(kind) {
      case 0:
        second.invoke();
        break;
      case 1:
        second.invoke();
        break;
      default:
        second.invoke();
    }
  }
}
