package app.offers.mapping;

import app.functions.UnaryFunction;
import app.runtime.RuntimeHelpers;
import app.util.BaseLambda;

import com.obralix.coupons.data.api.model.Location;

public final class LocationIdSelector extends BaseLambda implements UnaryFunction
{
	/**
	 * Shared instance. Arity 1 matches the single argument of invoke.
	 */
	public static final LocationIdSelector INSTANCE = new LocationIdSelector(1);

	@Override
	public final Object invoke(Object obj)
	{
		Location location = (Location)obj;
		// Rejects a null location before its id is read.
		RuntimeHelpers.checkNotNullParameter(location, "it");
		return location.getId();
	}

	public LocationIdSelector(int arity)
	{
		super(arity);
	}
}
