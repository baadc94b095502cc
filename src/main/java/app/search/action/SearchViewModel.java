/*
 * View model for search that keeps its ten collaborators in final fields and builds one fixed
 * lookup from menu item ids to offer categories. The handler goes only to ViewModelBase.
 * categoriesById is filled once in the constructor from six id and category pairs.
 */
package app.search.action;

import analytics.reporting.AnalyticsEventFactory;
import analytics.reporting.ReporterGroup;

import android.os.Handler;

import app.flow.DispatcherProvider;
import app.location3.LocationRepository;
import app.offers.search.CategoryState;
import app.settings.RequestHolder;

import app.resources.ResourceProvider;

import com.obralix.coupons.domain.search.model.OfferCategory;

import app.viewmodel.ViewModelBase;

import java.util.Map;

import offers.CountHolder;
import offers.DetailsProvider;
import offers.DetailsSaver;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SearchViewModel extends ViewModelBase {
   public final DetailsSaver offersRepository;
   public final DetailsProvider merchantsRepository;
   public final CountHolder locationStore;
   public final LocationRepository preferences;
   public final CategoryState analytics;
   public final RequestHolder configProvider;
   public final AnalyticsEventFactory sessionStore;
   public final ReporterGroup userProvider;
   public final ResourceProvider errorReporter;
   public final DispatcherProvider navigator;
   /**
    * Keyed by the integer ids paired in the constructor; ids outside those six have no entry.
    */
   public final Map categoriesById;

   public SearchViewModel(DetailsSaver offersRepository, DetailsProvider merchantsRepository, CountHolder locationStore, LocationRepository preferences, CategoryState analytics, RequestHolder configProvider, AnalyticsEventFactory sessionStore, ReporterGroup userProvider, ResourceProvider errorReporter, DispatcherProvider navigator, Handler handler) {
      super(handler);
      this.offersRepository = offersRepository;
      this.merchantsRepository = merchantsRepository;
      this.locationStore = locationStore;
      this.preferences = preferences;
      this.analytics = analytics;
      this.configProvider = configProvider;
      this.sessionStore = sessionStore;
      this.userProvider = userProvider;
      this.errorReporter = errorReporter;
      this.navigator = navigator;
      // menu item id -> offer category
      Pair[] pairs = new Pair[6];
      // Each of the six ids is distinct, so the map gets six entries, one per category from DINING
      // through ONLINE.
      Integer itemId = 2131361916;
      OfferCategory category = OfferCategory.DINING;
      pairs[0] = new Pair(itemId, category);
      itemId = 2131361919;
      category = OfferCategory.SHOPPING;
      pairs[1] = new Pair(itemId, category);
      itemId = 2131361915;
      category = OfferCategory.ACTIVITIES;
      pairs[2] = new Pair(itemId, category);
      itemId = 2131361920;
      category = OfferCategory.TRAVEL;
      pairs[3] = new Pair(itemId, category);
      itemId = 2131361918;
      category = OfferCategory.SERVICES;
      pairs[4] = new Pair(itemId, category);
      itemId = 2131361917;
      category = OfferCategory.ONLINE;
      pairs[5] = new Pair(itemId, category);
      // mapOf keeps a later pair over an earlier one with the same key. An id added twice would
      // silently replace its category rather than fail.
      this.categoriesById = MapsKt.mapOf(pairs);
   }
}
