/*
 * Common base of the location screen's states, each of which is thereby a Merchant2.
 */
package app.location.settings;

import app.viewmodel.Merchant2;

public abstract class LocationState extends Merchant2 {
}
