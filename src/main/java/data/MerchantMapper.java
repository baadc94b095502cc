/*
 * Converts merchants between the domain model and the stored MerchantEntity, whose payload is the
 * API Merchant serialized as JSON with Gson. Reading parses that JSON and hands the API model to
 * OfferMapper.mapMerchant. Writing rebuilds the API model field by field from the domain
 * merchant's detail, locations and offers, then serializes it. A failure in either Gson step is
 * logged to ErrorReporter under the MapperTags tag and turns into a null result rather than an
 * exception.
 */
package data;

import app.offers.Coordinates2;
import app.offers.DistanceFromUser2;
import app.offers.Location2;
import app.offers.Merchant2;
import app.offers.Offer2;
import app.offers.OfferFlag;
import app.offers.OfferPurchaseValue2;
import app.offers.mapping.OfferMapper;

import com.google.gson.Gson;

import app.logging.ErrorReporter;
import app.network2.MerchantEntity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import com.obralix.coupons.data.api.model.Asset;
import com.obralix.coupons.data.api.model.Coordinates;
import com.obralix.coupons.data.api.model.DiscountType;
import com.obralix.coupons.data.api.model.DistanceFromUser;
import com.obralix.coupons.data.api.model.Location;
import com.obralix.coupons.data.api.model.Merchant;
import com.obralix.coupons.data.api.model.MerchantDetail;
import com.obralix.coupons.data.api.model.Offer;
import com.obralix.coupons.data.api.model.OfferPurchaseValue;
import com.obralix.coupons.domain.search.model.OfferCategory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class MerchantMapper {

    /**
     * Serializer for the merchant JSON payload in both directions.
     */
    public final Gson json;
    public final AssetMapper assetMapper;
    /**
     * Builds the domain Merchant2 from the parsed API model.
     */
    public final OfferMapper offerConverter;
    /**
     * Receives mapping failures, after which both methods return null.
     */
    public final ErrorReporter logger;

    public MerchantMapper(
            AssetMapper assetMapper,
            OfferMapper offerConverter,
            Gson json,
            ErrorReporter logger
    ) {
        this.assetMapper = assetMapper;
        this.offerConverter = offerConverter;
        this.json = json;
        this.logger = logger;
    }

    /**
     * Returns null when parsing throws or yields null; otherwise returns whatever mapMerchant
     * gives for the parsed model with its flag argument set to false.
     */
    public final Merchant2 toMerchant(MerchantEntity entity) {
        Merchant dataMerchant;

        try {
            // Any exception from Gson, such as one caused by malformed JSON, is caught, logged
            // with the entity id and treated as no merchant.
            dataMerchant = (Merchant) json.fromJson(entity.merchantJson, Merchant.class);
        } catch (Exception e) {
            logger.recordError(MapperTags.TAG, "Failed to map entity to merchant - " + entity.id, e);
            dataMerchant = null;
        }

        Merchant2 result;
        if (dataMerchant == null) {
            result = null;
        } else {
            result = offerConverter.mapMerchant(dataMerchant, false);
        }
        return result;
    }

    /**
     * Rebuilds the API Merchant and stores it as JSON keyed by the detail id, returning null only
     * when serialization fails. The offer, category, redemption-type and asset lists are iterated
     * without null checks, so they must be non-null; null locations, coordinates, distances and
     * purchase values are handled.
     */
    public final MerchantEntity toEntity(Merchant2 merchant) {
        // Build the API merchant detail
        List<com.obralix.coupons.domain.offers.model.Asset> mealShopperList = merchant.detail.assets;
        String detailLanguage = merchant.detail.language;
        ArrayList<com.obralix.coupons.data.api.model.Asset> dataAssets = new ArrayList<>();

        // Null asset entries are dropped, so the data list can be shorter than the domain list;
        // three assets with one null give two.
        for (com.obralix.coupons.domain.offers.model.Asset asset : mealShopperList) {
            com.obralix.coupons.data.api.model.Asset converted = AssetMapper.toDataAsset(asset);
            if (converted != null) {
                dataAssets.add(converted);
            }
        }

        int detailId = merchant.detail.id;
        String detailName = merchant.detail.name;
        String detailStubCopy = merchant.detail.stubCopy;

        String detailWebsiteUri = merchant.detail.websiteUri;
        List detailTags = merchant.detail.tags;

        // The logo asset goes through the same conversion but stays null if absent, unlike the
        // filtered asset list.
        MerchantDetail detailDataModel = new MerchantDetail(
                detailLanguage,
                dataAssets,
                AssetMapper.toDataAsset(merchant.detail.logoAsset),
                detailId,
                detailName,
                detailStubCopy,
                detailWebsiteUri,
                detailTags
        );

        // Build the API locations

        int locationId;
        String locationAddressDisplayText;
        String locationCountryCode;
        String locationTelephoneNumber;
        List dataLocations;

        // Null locations become Kotlin's shared EmptyList; the cast to ArrayList below is reached
        // only on the other branch, where dataLocations is a fresh ArrayList.
        Iterable<Location2> domainLocations = merchant.locations;
        if (domainLocations == null) {
            dataLocations = EmptyList.INSTANCE;
        } else {
            // collectionSizeOrDefault presizes with the size when the Iterable is a Collection and
            // falls back to 10 otherwise.
            dataLocations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(domainLocations, 10));
            for (Location2 location : domainLocations) {
                locationId = location.id;

                Coordinates coordinatesDataModel;
                Coordinates2 coordinatesDomainModelRef = location.coordinates;
                // Missing coordinates or distance stay null in the API location rather than being
                // defaulted.
                if (coordinatesDomainModelRef == null) {
                    coordinatesDataModel = null;
                } else {
                    coordinatesDataModel = new Coordinates(
                            coordinatesDomainModelRef.latitude,
                            coordinatesDomainModelRef.longitude
                    );
                }

                DistanceFromUser distanceDataModel;
                DistanceFromUser2 distanceDomainModelRef = location.distanceFromUser;
                if (distanceDomainModelRef == null) {
                    distanceDataModel = null;
                } else {
                    distanceDataModel = new DistanceFromUser(
                            distanceDomainModelRef.inKilometers,
                            distanceDomainModelRef.inMiles
                    );
                }

                locationAddressDisplayText = location.addressDisplayText;
                locationCountryCode = location.countryCode;
                locationTelephoneNumber = location.telephoneNumber;

                // The cast holds because this branch created dataLocations as an ArrayList just
                // above.
                @SuppressWarnings("unchecked")
                ArrayList<Location> list = (ArrayList<Location>) dataLocations;
                list.add(new Location(
                        locationId,
                        locationAddressDisplayText,
                        locationCountryCode,
                        locationTelephoneNumber,
                        coordinatesDataModel,
                        distanceDataModel,
                        AssetMapper.toDataAsset(location.map)
                ));
            }
        }

        // Build the API offers
        ArrayList<Offer> dataOffers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(merchant.offers, 10));
        // Each domain offer becomes one API offer in the same order; merchant.offers is presized
        // and iterated directly, so it must be non-null.
        for (Offer2 offer : merchant.offers) {
            int offerId = offer.id;
            Iterable<OfferCategory> categories = offer.categories;
            ArrayList<String> categoryNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            // Categories are stored as the strings returned by getValue.
            for (OfferCategory category : categories) {
                categoryNames.add(category.getValue());
            }
            // discountType is dereferenced directly, so every offer must have one.
            DiscountType discountType = new DiscountType(
                    offer.discountType.code,
                    offer.discountType.label
            );
            Iterable<OfferFlag> redemptionTypes = offer.redemptionTypes;
            String offerConditions = offer.conditions;
            Date offerExpiryDate = offer.expiryDate;
            String offerLanguage = offer.language;
            String offerDescription = offer.description;
            String offerSummary = offer.summary;
            Date offerLastModified = offer.lastModified;
            ArrayList<String> offerRedemptionTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(redemptionTypes, 10));
            // Redemption flags are reduced to their value strings, keeping their order.
            Iterator<OfferFlag> redemptionIterator = redemptionTypes.iterator();
            while (redemptionIterator.hasNext()) {
                OfferFlag redemption = redemptionIterator.next();
                offerRedemptionTypes.add(redemption.value);
            }
            double offerSavingsValue = offer.savingsValue;
            Double offerMaxSavingsValue = offer.maxSavingsValue;
            int offerVersionId = offer.versionId;
            // Locations, cuisines and tags are handed over without conversion.
            List offerLocations = offer.locations;
            ArrayList<Asset> offerAssets = new ArrayList<>();
            // As with the detail assets, null offer assets are skipped.
            for (com.obralix.coupons.domain.offers.model.Asset asset : offer.assets) {
                Asset converted =
                        AssetMapper.toDataAsset(asset);
                if (converted != null) {
                    offerAssets.add(converted);
                }
            }

            Iterable<OfferPurchaseValue2> purchaseValueDomain = offer.purchaseValue;
            ArrayList<OfferPurchaseValue> purchaseValueData;
            // A null purchase value list stays null; otherwise each entry becomes a currency and
            // price pair.
            if (purchaseValueDomain != null) {
                purchaseValueData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(purchaseValueDomain, 10));

                for (OfferPurchaseValue2 item : purchaseValueDomain) {
                    purchaseValueData.add(new OfferPurchaseValue(item.currency, item.price));
                }
            } else {
                purchaseValueData = null;
            }

            // Only the classification code is kept, and classification must be non-null.
            String classificationCode = offer.classification.code;

            List offerCuisines = offer.cuisines;
            List offerTags = offer.tags;

            Offer dataOffer = new Offer(
                    offerId,
                    categoryNames,
                    offerConditions,
                    offerExpiryDate,
                    offerLanguage,
                    offerDescription,
                    offerSummary,
                    offerLastModified,
                    offerSavingsValue,
                    offerMaxSavingsValue,
                    discountType,
                    offerVersionId,
                    offerRedemptionTypes,
                    offerAssets,
                    offerLocations,
                    offerCuisines,
                    purchaseValueData,
                    classificationCode,
                    offerTags
            );

            dataOffers.add(dataOffer);
        }

        Merchant merchantDataModel = new Merchant(detailDataModel, dataLocations, dataOffers);

        MerchantEntity result;
        // A null JSON string would also throw at checkNotNull and land in the catch, which logs
        // the detail id.
        try {
            String merchantJson = json.toJson(merchantDataModel);
            Intrinsics.checkNotNull(merchantJson);
            result = new MerchantEntity(detailId, merchantJson);
        } catch (Exception e) {
            logger.recordError(MapperTags.TAG, "Failed to map merchant to entity - " + detailId, e);
            result = null;
        }
        return result;
    }


}
