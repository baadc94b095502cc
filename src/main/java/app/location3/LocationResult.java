package app.location3;

/**
 * What a location request came to: LocationObtained, NoLocationPermissionGiven,
 * PermissionDeniedStates (denied or disabled) or PlayServicesNotAvailable.
 */
public abstract class LocationResult {
}
