/*
 * Two shared instances, DENIED and DISABLED; the class has no fields, so they differ only by
 * reference.
 */
package app.location3;

public final class PermissionDeniedStates extends LocationResult {

  public static final PermissionDeniedStates DENIED = new PermissionDeniedStates();
  public static final PermissionDeniedStates DISABLED = new PermissionDeniedStates();
}
