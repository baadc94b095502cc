/*
 * Converts an API Merchant response into a Merchant2 domain object holding the mapped merchant
 * detail, offers and locations. mapMerchant sorts offers by location count with
 * OfferSortComparator and keeps the first offer per id, then maps each one. An offer whose
 * categories or redemption types cannot be resolved is reported to App Center Analytics as a
 * "Mapping Error" event and dropped. Any exception while mapping one offer goes to the
 * ErrorReporter under OfferMapperLog.TAG, and only that offer is skipped. The location ids
 * referenced by the surviving offers then decide which merchant locations are kept, deduplicated,
 * ordered by distance and mapped.
 */
package app.offers.mapping;

import app.analytics.AnalyticsTracker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import app.fragments.FragmentResultKey;
import app.logging.ErrorReporter;
import app.lookup.Lookup;
import app.offers.DiscountType2;
import app.offers.Merchant2;
import app.offers.MerchantDetail2;
import app.offers.Offer2;
import app.offers.OfferClassification;
import app.offers.OfferFlag;
import app.offers.OfferPurchaseValue2;
import app.ordering.FlagOrder;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import kotlin.Pair;

import com.obralix.coupons.data.api.model.DiscountType;
import com.obralix.coupons.data.api.model.Merchant;
import com.obralix.coupons.data.api.model.MerchantDetail;
import com.obralix.coupons.data.api.model.Offer;
import com.obralix.coupons.data.api.model.OfferPurchaseValue;
import com.obralix.coupons.domain.offers.model.Asset;
import com.obralix.coupons.domain.search.model.OfferCategory;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OfferMapper
{
	/**
	 * Dereferenced before each Mapping Error event, but the events themselves are sent through the
	 * static Analytics.trackEvent.
	 */
	public final AnalyticsTracker analytics;
	/**
	 * Receives the exception thrown while mapping a single offer.
	 */
	public final ErrorReporter logger;

	public OfferMapper(AnalyticsTracker analytics, ErrorReporter logger)
	{
		this.analytics = analytics;
		this.logger = logger;
	}

	/**
	 * Returns null for a null input; otherwise it copies type and uri into the domain Asset.
	 */
	public static Asset mapAsset(com.obralix.coupons.data.api.model.Asset asset)
	{
		return asset != null ? new Asset(asset.getType(), asset.getUri()) : null;
	}

	/**
	 * result must be non-null; isFavourite is passed straight through to the returned Merchant2.
	 */
	public final Merchant2 mapMerchant(Merchant result, boolean isFavourite)
	{
		Object locations;
		Intrinsics.checkNotNullParameter(result, "result");
		Iterable offers = result.getOffers();

		// naturalOrder is reused later, wrapped again with nullsLast, to order locations by
		// distance.
		Comparator naturalOrder = ComparisonsKt.naturalOrder();
		
		Comparator offerComparator = ComparisonsKt.nullsLast(naturalOrder);
		// Mode 0 compares offers by location count with null lists last, e.g. counts 3, 1, null
		// sort as 1, 3, null; ties keep API order because sortedWith is stable.
		Iterable sorted = CollectionsKt.sortedWith(offers, new OfferSortComparator(offerComparator, 0));
		
		// Keep only the first offer for each id
		List offer2s = new ArrayList();
		// Because the list is already sorted, the duplicate kept is the one with the fewest
		// locations; e.g. id 7 with 3 locations and id 7 with 1 location keeps the latter.
		HashSet ids = new HashSet();
		for (Object o : sorted)
			if (ids.add(((Offer)o).getId()))
				offer2s.add(o);

		ArrayList mapped = new ArrayList();

		for (Iterator offerIterator = offer2s.iterator(); offerIterator.hasNext(); )
		{
			Object offerObj = offerIterator.next();
			Offer offer = (Offer)offerObj;
			Offer2 offer2 = null;

			// Any exception in this block leaves offer2 null, so the offer is skipped and the loop
			// moves on.
			try
			{
				Iterable categories = offer.getCategories();
				ArrayList oldCategories = new ArrayList();
			
				for (Object categoryName : categories)
				{
					// This call only acts as a null check on the companion; the lookup itself is
					// static.
					OfferCategory.Companion.getClass();
					OfferCategory category = OfferCategory.find((String)categoryName);
					// An unknown category is reported but the loop keeps going, so every bad name
					// of the offer gets its own event.
					if (category == null)
					{
						
						String categoryMessage = "Unable to map from categories with id - " + offer.getId() + " and category - " + categoryName;
						AnalyticsTracker tracker = this.analytics;
						tracker.getClass();
						Intrinsics.checkNotNullParameter(categoryMessage, "text");
						Pair logPair = new Pair("logMessage", categoryMessage);
						Map logProperties = MapsKt.mapOf(logPair);
						Analytics.trackEvent("Mapping Error", logProperties);
					}
					if (category != null)
					{
						oldCategories.add(category);
					}
				}

				// Skip the offer when any category could not be mapped
				if (oldCategories.size() < offer.getCategories().size())
				{
					// Unknown names are never added, so e.g. 2 resolved out of 3 gives 2 < 3 and
					// the offer is dropped.
					offer2 = null;
				}
				else
				{
					Iterable redemptionTypes2 = offer.getRedemptionTypes();
					List sortedFlags = null;

					// A null redemptionTypes list leaves sortedFlags null, which the check below
					// treats like an empty list.
					if (redemptionTypes2 != null)
					{
						ArrayList offerFlags = new ArrayList();
					
						for (Object flagName : redemptionTypes2)
						{
							OfferFlag.Companion.getClass();
							OfferFlag lookedUp = OfferFlag.from((String)flagName);
							// Unrecognised flag names are skipped silently; the offer is dropped
							// only when none resolve.
							if (lookedUp != null)
								offerFlags.add(lookedUp);
						}
						
						// Resolved flags are ordered by the FlagOrder comparator before being
						// stored on the offer.
						sortedFlags = CollectionsKt.sortedWith(offerFlags, new FlagOrder(4));
					}

					// True when no flag resolved, either because the list was null or because
					// every name was unknown.
					if (sortedFlags != null && !sortedFlags.isEmpty() ? false : true)
					{
						int failedId = offer.getId();
						List redemptionTypeNames = offer.getRedemptionTypes();
						String joinedTypes;

						if (redemptionTypeNames != null)
						{
							// A limit of -1 joins every name; a blank result, such as from an
							// empty list, is logged as "null".
							joinedTypes = CollectionsKt.joinToString(redemptionTypeNames, ", ", "", "", -1, "...", null);
							if (StringsKt.isBlank(joinedTypes))
								joinedTypes = null;
							if (joinedTypes == null)
								joinedTypes = "null";
						}
						else
						{
							joinedTypes = "null";
						}

						String redemptionMessage = "Unable to map redemption types with id - " + failedId + " and redemption types - " + joinedTypes;
						AnalyticsTracker redemptionTracker = this.analytics;
						redemptionTracker.getClass();
						Intrinsics.checkNotNullParameter(redemptionMessage, "text");
						Map redemptionProperties = MapsKt.mapOf(new Pair("logMessage", redemptionMessage));
						Analytics.trackEvent("Mapping Error", redemptionProperties);
						offer2 = null;
					}
					else
					{
						int id = offer.getId();
						String conditions = offer.getConditions();
						Date date = offer.getExpiryDate();
						String lang = offer.getLanguage();
						String description = offer.getDescription();
						String summary = offer.getSummary();
						Date date2 = offer.getLastModified();
						double value = offer.getSavingsValue();
						Double value2 = offer.getMaxSavingsValue();

						DiscountType discountType = offer.getDiscountType();
						// getDiscountType is dereferenced without a check, so a null discount type
						// throws and the catch below drops the offer.
						DiscountType2 discountType2 = new DiscountType2(discountType.getCode(), discountType.getLabel());

						int versionId = offer.getVersionId();
						Iterable assets = offer.getAssets();
						// Assets default to an empty list, and mapAsset nulls are filtered out,
						// whereas a null purchase value list stays null in Offer2.
						List offerAssets = CollectionsKt.emptyList();

						if (assets != null)
						{
							ArrayList assetList = new ArrayList();
						
							for (Object assetObj : assets)
							{
								Asset mappedAsset = mapAsset((com.obralix.coupons.data.api.model.Asset)assetObj);
								if (mappedAsset != null)
									assetList.add(mappedAsset);
							}
							
							offerAssets = assetList;
						}

						List locations2 = offer.getLocations();
						List cuisines = offer.getCuisines();

						Iterable purchaseValue2 = offer.getPurchaseValue();
						ArrayList purchaseValues = null;

						if (purchaseValue2 != null)
						{
							// Presized from the collection size, or 10 when the iterable's size is
							// unknown.
							ArrayList offerPurchase = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)purchaseValue2, 10));
							for (Object o : purchaseValue2)
							{
								OfferPurchaseValue apiValue = (OfferPurchaseValue)o;
								OfferPurchaseValue2 mappedValue = new OfferPurchaseValue2(apiValue.getCurrency(), apiValue.getPrice());
								offerPurchase.add(mappedValue);
							}
						
							purchaseValues = offerPurchase;
						}

						String offerConditions = offer.getConditions();
						List conditionsSplit = CollectionsKt.emptyList();

						// Conditions are split into lines only when non-empty; e.g. "a\nb" gives
						// [a, b], while null or "" gives an empty list.
						if (offerConditions != null && offerConditions.length() != 0)
						{
							conditionsSplit = StringsKt.lines(offer.getConditions());
						}

						Lookup classificationCompanion = OfferClassification.Companion;
						String classificationValue = offer.getClassification();
						classificationCompanion.getClass();
						// A null classification code throws here, and the catch below drops the
						// offer.
						Intrinsics.checkNotNullParameter(classificationValue, "value");
						Iterator classIterator = OfferClassification.getEntries().iterator();
						Object lookUp;
						
						// Find the classification whose code matches, falling back to OTHER
						while (true)
						{
							boolean hasMore = classIterator.hasNext();
							
							if (!hasMore)
							{
								lookUp = null;
								break;
							}
							Object classification = classIterator.next();
							OfferClassification candidate = (OfferClassification)classification;
							if (Intrinsics.areEqual(candidate.code, classificationValue))
							{
								lookUp = classification;
								break;
							}
						}
						
						OfferClassification classification2 = (OfferClassification)lookUp;
						// An unmatched code maps to OTHER instead of dropping the offer.
						if (classification2 == null)
							classification2 = OfferClassification.OTHER;

						List tags = offer.getTags();

						// conditions is passed both as the raw string and as conditionsSplit.
						offer2 = new Offer2(id, oldCategories, conditions, date, lang, description, summary, date2,
							value, discountType2, versionId, sortedFlags, offerAssets, locations2, cuisines, purchaseValues, conditionsSplit,
							classification2, value2, tags);
					}
				}
			}
			catch (Exception exception)
			{
				// Reported through the ErrorReporter rather than analytics; the loop continues
				// with the next offer.
				String errorMessage = "Unable to map offer with id - " + offer.getId();
				ErrorReporter reporter = logger;
				reporter.recordError(OfferMapperLog.TAG, errorMessage, exception);
			}

			if (offer2 != null)
			{
				mapped.add(offer2);
			}
		}

		ArrayList locationLists = new ArrayList();

		// Offers with null location lists contribute nothing; the id lists of the rest are
		// flattened and then deduplicated through a set.
		for (Object mappedOffer : (Iterable)mapped)
		{
			List offerLocations = ((Offer2) mappedOffer).locations;
			if (offerLocations != null)
				locationLists.add(offerLocations);
		}
		
		ArrayList allLocationIds = new ArrayList();

		for (Object locationList : locationLists)
			CollectionsKt.addAll(allLocationIds, (Iterable)locationList);

		// e.g. location lists [1, 2] and [2, 3] give [1, 2, 3]; this set of ids decides which
		// merchant locations survive.
		List offerLocationIds = CollectionsKt.toList(CollectionsKt.toSet((Iterable)allLocationIds));
		// getDetail is dereferenced without a check, so the merchant must carry a detail.
		MerchantDetail merchantDetail = result.getDetail();
		int merchantId = merchantDetail.getId();
		String merchantName = merchantDetail.getName();
		String merchantLanguage = merchantDetail.getLanguage();
		Asset mappedLogo = mapAsset(merchantDetail.getLogo());

		// Merchant assets default to an empty list; null results from mapAsset are dropped.
		List merchantAssetList = CollectionsKt.emptyList();
		Iterable merchantAssets = merchantDetail.getMerchantAssets();
		if (merchantAssets != null)
		{
			ArrayList merchantAssetItems = new ArrayList();
			merchantAssetList = merchantAssetItems;
			for (Object o : merchantAssets)
			{
				com.obralix.coupons.data.api.model.Asset apiAsset = (com.obralix.coupons.data.api.model.Asset)o;
				Asset asset = mapAsset(apiAsset);
				if (asset != null)
					merchantAssetItems.add(asset);
			}
		}

		String stubCopy = merchantDetail.getStubCopy();
		String websiteUri = merchantDetail.getWebsiteUri();
		List tags2 = merchantDetail.getTags();
		MerchantDetail2 detail = new MerchantDetail2(merchantId, merchantName, merchantLanguage, mappedLogo, merchantAssetList, stubCopy, websiteUri, tags2);
		List apiLocations = result.getLocations();

		if (apiLocations != null)
		{
			// Keep locations used by mapped offers, sorted by distance, then map them
			Sequence indexed = CollectionsKt.asSequence(apiLocations);
			LocationIdSelector selector = LocationIdSelector.INSTANCE;
			// When a location id repeats, only its first occurrence is kept.
			Sequence mapResult = SequencesKt.distinctBy(indexed, selector);
			// Filter built from the ids referenced by the mapped offers.
			FragmentResultKey idFilter = new FragmentResultKey(4, offerLocationIds);
			Sequence filterResult = SequencesKt.filter(mapResult, idFilter);
			Comparator distanceComparator = ComparisonsKt.nullsLast(naturalOrder);
			// Mode 1 orders API locations by distanceFromUser in kilometres, with missing
			// distances last.
			OfferSortComparator comparator = new OfferSortComparator(distanceComparator, 1);
			Sequence sortedResult = SequencesKt.sortedWith(filterResult, comparator);
			// Passed to map together with this mapper to turn each API location into its domain
			// form.
			FragmentResultKey locationMapper = new FragmentResultKey(5, this);
			Sequence mappedLocations = SequencesKt.map(sortedResult, locationMapper);
			locations = SequencesKt.toList(mappedLocations);
		}
		else
		{
			// A null API location list stays null in Merchant2 rather than becoming empty.
			locations = null;
		}

		return new Merchant2(detail, (List)locations, mapped, isFavourite);
	}
}
