/*
 * Null-tolerant comparator whose mode chooses what is compared. Mode 0 compares API offers by
 * location count, mode 1 compares API locations by distance in kilometres, and mode 2 compares
 * mapped Location2 values by distance. Any other mode compares Merchant2 values by the distance of
 * their first location. Each branch reduces both arguments to a nullable Integer or Float and
 * hands the pair to the wrapped delegate, so the delegate decides direction and where nulls go.
 * OfferMapper passes a nullsLast natural order.
 */
package app.offers.mapping;

import kotlin.collections.CollectionsKt;
import app.offers.DistanceFromUser2;
import app.offers.Location2;
import app.offers.Merchant2;

import com.obralix.coupons.data.api.model.DistanceFromUser;
import com.obralix.coupons.data.api.model.Location;
import com.obralix.coupons.data.api.model.Offer;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class OfferSortComparator implements Comparator
{
	/**
	 * Must accept null keys, since every mode can produce one.
	 */
	public final Comparator delegate;
	/**
	 * Selects the branch and therefore the expected argument types; a mismatched mode fails with a
	 * ClassCastException on the casts.
	 */
	public final int mode;

	public OfferSortComparator(Comparator delegate, int mode)
	{
		this.mode = mode;
		this.delegate = delegate;
	}

	@Override
	public final int compare(Object a, Object b)
	{
		switch(this.mode)
		{
			// e.g. offers with 2 and 5 locations become delegate.compare(2, 5), which is negative
			// under natural order.
			case 0:
				Offer firstOffer = (Offer)a;
				Collection firstLocations = firstOffer.getLocations();
				Integer firstCount = firstLocations != null ? Integer.valueOf(firstLocations.size()) : null;
				Offer secondOffer = (Offer)b;
				Collection secondLocations = secondOffer.getLocations();
				return this.delegate.compare(firstCount, secondLocations != null ? Integer.valueOf(secondLocations.size()) : null);
			case 1:
				Location firstLocation = (Location)a;
				DistanceFromUser firstDistance = firstLocation.getDistanceFromUser();
				Float firstKilometers = firstDistance != null ? Float.valueOf(firstDistance.getInKilometers()) : null;
				Location secondLocation = (Location)b;
				DistanceFromUser secondDistance = secondLocation.getDistanceFromUser();
				return this.delegate.compare(firstKilometers, secondDistance != null ? Float.valueOf(secondDistance.getInKilometers()) : null);
			// Same as mode 1, but reads the public fields of already mapped locations.
			case 2:
				Location2 firstMappedLocation = (Location2)a;
				DistanceFromUser2 firstMappedDistance = firstMappedLocation.distanceFromUser;
				Float firstMappedKilometers = firstMappedDistance != null ? Float.valueOf(firstMappedDistance.inKilometers) : null;
				Location2 secondMappedLocation = (Location2)b;
				DistanceFromUser2 secondMappedDistance = secondMappedLocation.distanceFromUser;
				return this.delegate.compare(firstMappedKilometers, secondMappedDistance != null ? Float.valueOf(secondMappedDistance.inKilometers) : null);
			default:
				// Merchants compare by the distance of their first location
				Merchant2 firstMerchant = (Merchant2)a;
				Float firstMerchantKilometers = null;
				List firstMerchantLocations = firstMerchant.locations;
				// A null or empty list, or a missing distance, leaves the key null, so under a
				// nullsLast delegate such merchants sort after those with a distance; for
				// merchants built by mapMerchant, the first location is the nearest because that
				// list is sorted by distance.
				if (firstMerchantLocations != null)
				{
					Location2 firstNearest = (Location2)CollectionsKt.firstOrNull(firstMerchantLocations);
					if (firstNearest != null)
					{
						DistanceFromUser2 firstNearestDistance = firstNearest.distanceFromUser;
						if (firstNearestDistance != null)
						{
							firstMerchantKilometers = Float.valueOf(firstNearestDistance.inKilometers);
						}
					}
				}

				Merchant2 secondMerchant = (Merchant2)b;
				Float secondMerchantKilometers = null;
				List secondMerchantLocations = secondMerchant.locations;
				if (secondMerchantLocations != null)
				{
					Location2 secondNearest = (Location2)CollectionsKt.firstOrNull(secondMerchantLocations);
					if (secondNearest != null)
					{
						DistanceFromUser2 secondNearestDistance = secondNearest.distanceFromUser;
						if (secondNearestDistance != null)
						{
							secondMerchantKilometers = Float.valueOf(secondNearestDistance.inKilometers);
						}
					}
				}

				return this.delegate.compare(firstMerchantKilometers, secondMerchantKilometers);
		}
	}
}
