/*
 * View model that takes its collaborators through the constructor and hands the Handler up to
 * ViewModelBase. It declares no methods, so each dependency is only stored in a final field under
 * the name shown; for example, analytics holds the DispatcherProvider.
 */
package app.search.state;

import android.os.Handler;

import app.flow.DispatcherProvider;
import app.search.ui2.OfferSubCategoryLabels;
import app.viewmodel.ViewModelBase;

import java.util.ArrayList;
import java.util.List;

import offers.OfferFilterGateway;
import offers.OfferFilterLoader;
import offers.OfferSubCategoryCounter;

public final class CategoryViewModel extends ViewModelBase {
    public final OfferSubCategoryCounter categories;
    public final OfferFilterLoader offers;
    public final OfferFilterGateway stats;
    public final OfferSubCategoryLabels filters;
    public final DispatcherProvider analytics;
    public List selectedCategories;

    public CategoryViewModel(
            OfferSubCategoryCounter offerSubCategoryCounter,
            OfferFilterLoader offerFilterLoader,
            OfferFilterGateway offerFilterGateway,
            OfferSubCategoryLabels offerSubCategoryLabels,
            DispatcherProvider dispatcherProvider,
            Handler handler) {
        super(handler);
        this.categories = offerSubCategoryCounter;
        this.offers = offerFilterLoader;
        this.stats = offerFilterGateway;
        this.filters = offerSubCategoryLabels;
        this.analytics = dispatcherProvider;
        // Starts as an empty mutable list; the field itself is not final, so it can also be
        // replaced wholesale.
        this.selectedCategories = new ArrayList();
    }
}
