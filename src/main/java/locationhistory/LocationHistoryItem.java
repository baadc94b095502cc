package locationhistory;

import app.geo.GeoPoint;

/** One recent location of the location settings screen; isCurrent marks the one in use. */
public final class LocationHistoryItem {
    public final GeoPoint address;
    public final boolean isCurrent;

    public LocationHistoryItem(GeoPoint address, boolean isCurrent) {
        this.address = address;
        this.isCurrent = isCurrent;
    }

    /** The place itself, as the fixed-location loader reads it. */
    public final GeoPoint getLocation() {
        return address;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationHistoryItem)) {
            return false;
        }
        LocationHistoryItem item = (LocationHistoryItem) other;
        return isCurrent == item.isCurrent && java.util.Objects.equals(address, item.address);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(address) * 31 + (isCurrent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LocationHistoryItem(address=" + address + ", isCurrent=" + isCurrent + ")";
    }
}
