/*
 * Converts a domain offer asset into the API data asset by copying its type and URI, and passes
 * null through as null.
 */
package data;

import com.obralix.coupons.data.api.model.Asset;

public final class AssetMapper {

    public static Asset toDataAsset(com.obralix.coupons.domain.offers.model.Asset domainAsset) {
        Asset dataAsset;
        if (domainAsset != null) {
            dataAsset = new Asset(domainAsset.type, domainAsset.uri);
        } else {
            dataAsset = null;
        }
        return dataAsset;
    }
}
