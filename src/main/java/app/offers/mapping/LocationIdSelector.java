/*
 * Kotlin function object that maps a Location to its id; OfferMapper uses its shared INSTANCE as
 * the key selector for distinctBy on locations.
 */
package app.offers.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obralix.coupons.data.api.model.Location;

public final class LocationIdSelector extends Lambda implements Function1
{
	public static final LocationIdSelector INSTANCE = new LocationIdSelector(1);

	@Override
	public final Object invoke(Object obj)
	{
		Location location = (Location)obj;
		// A null argument throws here instead of returning an id.
		Intrinsics.checkNotNullParameter(location, "it");
		return location.getId();
	}

	public LocationIdSelector(int arity)
	{
		super(arity);
	}
}
