/*
 * The two shared instances stand for an allowed and a denied request. With no equals override,
 * they differ only by identity.
 */
package app.location.settings;

public final class RequestLocationPermission extends LocationIntent {
    public static final RequestLocationPermission ALLOWED = new RequestLocationPermission();
    public static final RequestLocationPermission DENIED = new RequestLocationPermission();
}
