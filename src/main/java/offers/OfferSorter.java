/*
 * Sorts an offer list by one of five MeasureType orderings and returns a new sorted list, leaving
 * the input as it was.
 */
package offers;

import java.util.List;

import app.offers.MeasureType;

import app.offers.mapping.OfferSortComparator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.sorting.SortKeyComparator;

import kotlin.jvm.internal.Intrinsics;

public final class OfferSorter {

	public List sortOffers(List offers2, MeasureType offerSort) {
		// A null offerSort fails here before any sorting.
		Intrinsics.checkNotNullParameter((Object)offerSort, "offerSort");
		List sorted;
		// The ordinal picks the comparator, so reordering the MeasureType constants changes which
		// sort each value gets.
		switch(offerSort.ordinal()) {
		case 0:
			// The first ordering uses OfferSortComparator with nulls placed last under natural
			// order.
			sorted = CollectionsKt.sortedWith((Iterable)offers2, new OfferSortComparator(kotlin.comparisons.ComparisonsKt.nullsLast(kotlin.comparisons.ComparisonsKt.naturalOrder()), 3));
			break;
		case 1:
			sorted = CollectionsKt.sortedWith((Iterable)offers2, new SortKeyComparator(6));
			break;
		case 2:
			sorted = CollectionsKt.sortedWith((Iterable)offers2, new SortKeyComparator(7));
			break;
		case 3:
			sorted = CollectionsKt.sortedWith((Iterable)offers2, new SortKeyComparator(8));
			break;
		case 4:
			sorted = CollectionsKt.sortedWith((Iterable)offers2, new SortKeyComparator(9));
			break;
		default:
			// Reached only for an ordinal above 4.
			throw new NoWhenBranchMatchedException();
		}

		return sorted;

	}

}
