/*
 * Implements DistanceStore in one of two modes, fixed by the constructor. With a PreferenceStore
 * (kind 0) it saves the unit's key string under PREF_KEY_DISTANCE_TYPE. With no argument (kind 1)
 * it holds a DistanceUnit in memory, starting at MILES. Each method switches on kind and casts
 * prefs, so prefs must keep the type its kind expects.
 */
package offers.storage;

import kotlin.Unit;

import android.content.SharedPreferences;


import app.offers.DistanceUnit;

import app.prefs.PreferenceStore;

import stores.DistanceStore;

import java.util.Iterator;

public final class DistancePreferenceStore implements DistanceStore {
    public final int kind;
    // Preference store for kind 0, the current distance unit otherwise.
    public Object prefs;

    public DistancePreferenceStore() {
        kind = 1;
        prefs = DistanceUnit.MILES;
    }

    @Override
    public final DistanceUnit getDistanceType() {
        switch (kind) {
            case 0: {
                SharedPreferences prefs2 = ((PreferenceStore) this.prefs).getPrefs();
                String string = prefs2.getString("PREF_KEY_DISTANCE_TYPE", null);
                // A missing key falls back to "miles" before the search below.
                if (string == null) {
                    string = "miles";
                }
                DistanceUnit distanceUnit = null;
                Iterator iterator = DistanceUnit.entries.iterator();
                while (iterator.hasNext()) {
                    DistanceUnit entry = (DistanceUnit) iterator.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(entry.key, string)) {
                        distanceUnit = entry;
                        break;
                    }
                }
                // A stored string that matches no entry's key also gives MILES, so a value like
                // "furlongs" reads as MILES rather than failing.
                return distanceUnit == null ? DistanceUnit.MILES : distanceUnit;
            }
            default:
                return (DistanceUnit) this.prefs;
        }
    }

    @Override
    public final Unit setDistanceType(DistanceUnit value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // value.key is read here, so this branch needs a non-null value; the in-memory branch
            // stores whatever it is given.
            case 0:
                ((PreferenceStore) this.prefs).putString("PREF_KEY_DISTANCE_TYPE", value.key);
                return unit;
            default:
                this.prefs = value;
                return unit;
        }
    }

    /**
     * Forgets the unit: the stored key is removed, the in-memory one goes back to MILES.
     */
    public final void clear() {
        if (kind == 0) {
            ((PreferenceStore) this.prefs).remove("PREF_KEY_DISTANCE_TYPE");
        } else {
            this.prefs = DistanceUnit.MILES;
        }
    }

    public DistancePreferenceStore(PreferenceStore prefs) {
        kind = 0;
        this.prefs = prefs;
    }
}
