/*
 * Wraps a single LaunchCounter reference in an immutable field.
 */
package app.holder;

import app.coroutine4.LaunchCounter;

public final class Holder {
  public final LaunchCounter value;

  public Holder(LaunchCounter value) {
    this.value = value;
  }
}
