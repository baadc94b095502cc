/*
 * View model for a filter screen. buildItemsState turns a map from filter key to selected values
 * into a map of display labels, then publishes it with a flag telling whether any values were
 * selected. refresh launches ApplyFilterMapEntries on the view-model scope using the io dispatcher
 * of selectedItems, then sends DismissCategoriesAction; close only sends that event. Labels come
 * from filterLabels, and the empty-selection text comes from the resource provider held in
 * analytics.
 */
package app.search.state;

import android.os.Handler;

import app.flow.DispatcherProvider;
import app.search.ui2.OfferSubCategoryLabels;
import app.viewmodel.ViewModelBase;
import app.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import offers.DetailsSaver;
import offers.OfferFilterGateway;
import offers.OfferFilterLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class FilterViewModel extends ViewModelBase {
    public final DetailsSaver categories;
    public final OfferFilterLoader offers;
    public final OfferFilterGateway stats;
    public final OfferSubCategoryLabels filterLabels;
    public final ResourceProvider analytics;
    public final DispatcherProvider selectedItems;
    /** The dispatchers, as the filter rows' click listener launches the apply work with them. */
    public final DispatcherProvider dispatchers;
    /** The filter list's rows, in list order; a tapped row is replaced by its toggled copy. */
    public final List items = new ArrayList();

    public FilterViewModel(
            DetailsSaver detailsSaver,
            OfferFilterLoader offerFilterLoader,
            OfferFilterGateway offerFilterGateway,
            OfferSubCategoryLabels offerSubCategoryLabels,
            ResourceProvider resourceProvider,
            DispatcherProvider dispatcherProvider,
            Handler handler) {
        super(handler);
        this.categories = detailsSaver;
        this.offers = offerFilterLoader;
        this.stats = offerFilterGateway;
        this.filterLabels = offerSubCategoryLabels;
        this.analytics = resourceProvider;
        this.selectedItems = dispatcherProvider;
        // selectedItems and dispatchers hold the same DispatcherProvider instance.
        this.dispatchers = dispatcherProvider;
    }

    /**
     * Example: {brand=[], size=[s, m]} gives {brand=<empty label>, size="Ls,Lm"}, where Ls and Lm
     * are filterLabels.getLabel results, and hasSelection ends true. A map holding only empty
     * lists, or an empty map, gives false.
     */
    public static final void buildItemsState(FilterViewModel offerFilterViewModel, Map map) {
        // Throws NullPointerException if the view model argument is null.
        offerFilterViewModel.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Fetched once and reused for every key whose list is empty.
        String emptyLabel = offerFilterViewModel.analytics.getString(2131951814);
        Iterator it = map.entrySet().iterator();
        boolean hasSelection = false;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            List<String> list = (List) entry.getValue();
            String label;
            if (list.isEmpty()) {
                label = emptyLabel;
            } else {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (String value : list) {
                    arrayList.add(offerFilterViewModel.filterLabels.getLabel(value));
                }
                // Uses separator "," with no prefix or suffix. The limit of -1 means no
                // truncation, so "..." is never appended.
                label = CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
                hasSelection = true;
            }
            // LinkedHashMap keeps the input map's iteration order for the labels.
            linkedHashMap.put(entry.getKey(), label);
        }
        // The label map is published before the clear flag.
        offerFilterViewModel.setState(new UpdateItemsMapState(linkedHashMap));
        offerFilterViewModel.setState(new ClearFiltersState(hasSelection));
    }

    /** The filter screen's close: dismisses the category list and passes the search on. */
    public final void close() {
        sendEvent(DismissCategoriesAction.INSTANCE);
    }

    public final void refresh() {
        // launch only schedules the work, so the dismiss event below is sent without waiting for
        // ApplyFilterMapEntries to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.selectedItems.io, CoroutineStart.DEFAULT, new ApplyFilterMapEntries(this, null));
        sendEvent(DismissCategoriesAction.INSTANCE);
    }
}
