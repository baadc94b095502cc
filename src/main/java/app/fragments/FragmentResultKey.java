package app.fragments;

import java.util.Collection;

import app.offers.Coordinates2;
import app.offers.DistanceFromUser2;
import app.offers.Location2;
import app.offers.mapping.OfferMapper;

import com.obralix.coupons.data.api.model.Coordinates;
import com.obralix.coupons.data.api.model.DistanceFromUser;
import com.obralix.coupons.data.api.model.Location;

import kotlin.jvm.functions.Function1;

/**
 * The steps OfferMapper runs over a merchant's API locations, chosen by mode: 4 keeps a location
 * whose id one of the mapped offers names ({@link #target} is the id collection), 5 maps it to a
 * {@link Location2} ({@link #target} is the mapper).
 */
public final class FragmentResultKey implements Function1 {
    public final int mode;
    public final Object target;

    public FragmentResultKey(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        Location location = (Location) value;
        if (mode == 4) {
            return ((Collection) target).contains(location.getId());
        }
        Coordinates coordinates = location.getCoordinates();
        DistanceFromUser distance = location.getDistanceFromUser();
        return new Location2(location.getId(), location.getAddressDisplayText(), location.getCountryCode(), location.getTelephoneNumber(),
                coordinates != null ? new Coordinates2(coordinates.getLatitude(), coordinates.getLongitude()) : null,
                distance != null ? new DistanceFromUser2(distance.getInKilometers(), distance.getInMiles()) : null,
                OfferMapper.mapAsset(location.getMap()));
    }
}
