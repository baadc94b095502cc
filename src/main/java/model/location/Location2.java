/*
 * Abstract base that exposes latitude and longitude as doubles to its subclasses.
 */
package model.location;

public abstract class Location2 {
    public abstract double getLatitude();
    public abstract double getLongitude();
}
