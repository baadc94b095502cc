/*
 * Result case for Play services being unavailable, with a flag for whether the problem can be
 * recovered from. Equality and hashing depend only on that flag.
 */
package app.location3;

public final class PlayServicesNotAvailable extends LocationResult {

  public final boolean isRecoverable;

  public PlayServicesNotAvailable(boolean isRecoverable) {
    this.isRecoverable = isRecoverable;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlayServicesNotAvailable)) {
      return false;
    }
    PlayServicesNotAvailable playServicesNotAvailable
        = (PlayServicesNotAvailable) other;
    return isRecoverable == playServicesNotAvailable.isRecoverable;
  }

  @Override public final int hashCode() {
    // These are the Boolean.hashCode values: true gives 1231 and false gives 1237, so the two
    // states always hash differently.
    int r0 = 1231;
    if (!isRecoverable) {
      r0 = 1237;
    }
    return r0;
  }

  @Override public final String toString() {
    return "PlayServicesNotAvailable(isRecoverable=" + isRecoverable + ')';
  }
}
