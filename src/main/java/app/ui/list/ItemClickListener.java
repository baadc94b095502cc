/*
 * A shared click handler for many list rows and screens. Whoever builds it passes itself as owner,
 * plus a kind number and the bound item, and onClick casts both according to that kind before
 * acting. Most kinds reach a fragment through a listener, content or target field on the owner.
 * They then either navigate (web page, merchant screen, URL) or launch a coroutine in a view
 * model's scope on its io dispatcher. The kind must match the owner and item types; a mismatch
 * throws ClassCastException on click, not at construction.
 */
package app.ui.list;

import analytics.reporting.AnalyticsEvent;
import analytics.reporting.EventParams;
import analytics.reporting.ReporterGroup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ui.model.BannerUi;

import callbacks.SwitchCallback;

import com.obralix.coupons.domain.search.model.OfferCategory;
import com.obralix.coupons.domain.search.model.OfferFilterType;
import com.obralix.coupons.ui.home.HomeActivity;
import com.obralix.coupons.ui.language.ChangeLanguageFragment;
import com.obralix.coupons.ui.settings.location.LocationSettingsFragment;
import com.obralix.coupons.ui.sort.SortFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import R.DispatchCallback;

import app.search.SearchFragment;

import app.explore.model.ExploreItem;
import app.explore.model.LinkItem;
import app.explore.model.ExploreTileItem;

import app.explore.adapter.ExploreClickListener;

import app.faq.FaqFragment;
import app.faq.WebPageFragment;

import app.adapter2.FaqViewHolder;

import app.faq2.GeneralFaqUiItem;

import filteritems.FilterItem;
import filteritems.FilterListItem;

import app.search.ui2.OfferCategoryFragment;

import filterstate.ApplyFiltersCoroutine;
import app.search.state.ClearFiltersItemState;
import app.search.state.CategoryViewModel;
import app.search.state.UpdateItemState;

import app.navigation.HomeNavigator;

import app.image.ImageLoaders;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.locale4.LocaleViewHolder;

import app.locale.LocaleUiItem;

import app.locale.picker.EmptyState;
import app.locale.picker.LocalesPresenter;

import app.geo.GeoPoint;

import app.location.ui.LocationViewHolder;

import locationlist.LocationItem;


import app.location.search.LocationSearchUiResult;

import app.search.ui.SearchFragmentTags;
import app.logging.ErrorReporter;

import locationhistory.LocationHistoryItem;

import app.location.settings.SavingsLocationViewModel;
import app.location.settings.SelectLocationCoroutine;

import location.SearchViewModel;
import locationstate.SaveLocationCoroutine;


import app.merchant.MerchantFragment;

import merchantadapter.ArrowClickListener;
import merchantadapter.ArrowViewHolder;
import app.ui.merchant.ReadMoreListener;
import app.ui.merchant.LocationCallback;
import app.ui.merchant.MerchantClickListener;
import app.ui.merchant.SelectionListener;

import merchant.MerchantFactory;

import app.offers4.ArrowItem;
import app.offers4.Description;
import app.offers4.Detail;
import app.offers4.ImageItem;
import app.offers4.OfferMerchant;

import app.feed.FeedAdapter;

import app.merchantdetails.ItemChanged;

import app.navigation.AppNavigator;

import app.offers6.SearchResultsFragment;

import offerlistener.OfferSelectedListener;

import app.offer.detail.OfferDetailFragment;

import settings.ToggleSettingsItem;

import app.list.items.TextItemViewHolder;

import sort.SortUiItem;

import sortstate.ApplySortCoroutine;

import app.viewmodel.ViewModelBase;

import androidx.core.os.BundleKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Usually the view holder or fragment that created this listener; one of its fields leads to
     * the screen that handles the click.
     */
    public final Object owner;

    public final Object item;

    /**
     * Selects the branch in onClick; any value above 16 falls through to the sort branch.
     */
    public final int type;

    public ItemClickListener(Object owner, int type, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Each branch first checks owner and item through Intrinsics, so a null throws before any
        // side effect happens.
        switch (this.type) {
            case 0:
                ContentViewHolder contentViewHolder = (ContentViewHolder) this.owner;
                LinkItem linkItem = (LinkItem) this.item;
                Intrinsics.checkNotNullParameter(contentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(linkItem, "$item");
                ((SearchFragment) ((ExploreClickListener) contentViewHolder.listener)).applyFilter(linkItem, false);
                return;
            case 1:
                ExploreItemHolder exploreItemHolder = (ExploreItemHolder) this.owner;
                ExploreItem actionItem = (ExploreItem) this.item;
                int actionViewType = ExploreItemHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(exploreItemHolder, "this$0");
                Intrinsics.checkNotNullParameter(actionItem, "$item");
                ((SearchFragment) exploreItemHolder.listener).applyFilter(actionItem, false);
                return;
            case 2:
                ExploreItemHolder exploreItemHolder2 = (ExploreItemHolder) this.owner;
                ExploreTileItem profileItem = (ExploreTileItem) this.item;
                int profileViewType = ExploreItemHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(exploreItemHolder2, "this$0");
                Intrinsics.checkNotNullParameter(profileItem, "$item");
                ((SearchFragment) exploreItemHolder2.listener).applyFilter(profileItem, false);
                return;
            case 3:
                FaqViewHolder faqViewHolder = (FaqViewHolder) this.owner;
                GeneralFaqUiItem generalFaqUiItem = (GeneralFaqUiItem) this.item;
                int faqViewType = FaqViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(faqViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(generalFaqUiItem, "$item");
                // faqClickListener must be a FaqFragment; both title and url are checked for null
                // before the screen is built.
                FaqFragment faqFragment = (FaqFragment) faqViewHolder.faqClickListener;
                String title = generalFaqUiItem.title;
                Intrinsics.checkNotNullParameter(title, "title");
                String url = generalFaqUiItem.url;
                Intrinsics.checkNotNullParameter(url, "url");
                // The home navigator comes from the fragment's viewModel lazy and receives a new
                // WebPageFragment whose arguments carry a toolbar title resource, the FAQ title
                // and the url.
                HomeNavigator homeStackManager = (HomeNavigator) faqFragment.viewModel.getValue();
                WebPageFragment webPageFragment = new WebPageFragment();
                webPageFragment.setArguments(BundleKt.bundleOf(new Pair("TAG_TOOLBAR_TITLE", Integer.valueOf(2131951832)), new Pair("TAG_TITLE", title), new Pair("TAG_URL", url)));
                homeStackManager.navigateTo(faqFragment, webPageFragment);
                return;
            case 4:
                LocaleViewHolder localeViewHolder = (LocaleViewHolder) this.owner;
                LocaleUiItem localeUiItem = (LocaleUiItem) this.item;
                int localeViewType = LocaleViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(localeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(localeUiItem, "$item");
                // The locale holder's listener wraps the ChangeLanguageFragment in its target
                // field; the tapped item's code becomes the locale passed on.
                ChangeLanguageFragment changeLanguageFragment = (ChangeLanguageFragment) localeViewHolder.listener.target;
                int languageRequestCode = ChangeLanguageFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                String locale = localeUiItem.code;
                Intrinsics.checkNotNullParameter(locale, "locale");
                LocalesPresenter localesPresenter = (LocalesPresenter) changeLanguageFragment.stateLazy.getValue();
                // The presenter receives EmptyState before the repository stores the chosen code;
                // nothing here compares the code with the current one.
                localesPresenter.dispatch(EmptyState.instance);
                localesPresenter.repository.setLocale(locale);
                return;
            case 5:
                LocationViewHolder locationViewHolder = (LocationViewHolder) this.owner;
                LocationSearchUiResult locationSearchUiResult = (LocationSearchUiResult) this.item;
                int locationViewType = LocationViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(locationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(locationSearchUiResult, "$item");
                // This is the location-search SearchFragment from app.search.ui, not the
                // app.search one used by kinds 0 to 2.
                app.search.ui.SearchFragment locationSearchFragment = (app.search.ui.SearchFragment) locationViewHolder.listener;
                GeoPoint locationInfo = locationSearchUiResult.locationInfo;
                Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
                ErrorReporter logger = (ErrorReporter) locationSearchFragment.analytics.getValue();
                String tag = SearchFragmentTags.TAG;
                // The point's toString goes into the log message ahead of the save.
                String message = "Selected location " + locationInfo;
                logger.logTag(tag, message);
                // viewModel3 is the lazy that yields the SearchViewModel doing the save.
                SearchViewModel locationSearchViewModel = (SearchViewModel) locationSearchFragment.viewModel3.getValue();
                // SaveLocationCoroutine does the store in the view model scope on the io
                // dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationSearchViewModel), locationSearchViewModel.dispatchers.io, CoroutineStart.DEFAULT, new SaveLocationCoroutine(locationSearchViewModel, locationInfo, null));
                return;
            case 6:
                MultiTypeViewHolder multiTypeViewHolder = (MultiTypeViewHolder) this.owner;
                ArrowItem offerItem = (ArrowItem) this.item;
                int offerViewType = MultiTypeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(multiTypeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(offerItem, "$item");
                SelectionListener offerClickListener = (SelectionListener) multiTypeViewHolder.content;
                // A null content means the row has no selection callback, and the tap does
                // nothing.
                if (offerClickListener != null) {
                    // merchantId, entityId and action of the ArrowItem go straight to onSelected.
                    offerClickListener.onSelected(offerItem.merchantId, offerItem.entityId, offerItem.action);
                }
                return;
            case 7:
                MultiTypeViewHolder multiTypeViewHolder2 = (MultiTypeViewHolder) this.owner;
                Description description = (Description) this.item;
                int descriptionViewType = MultiTypeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(multiTypeViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(description, "$item");
                ReadMoreListener descriptionClickListener = (ReadMoreListener) multiTypeViewHolder2.content;
                if (descriptionClickListener != null) {
                    MerchantFragment merchantFragment = (MerchantFragment) descriptionClickListener;
                    FeedAdapter merchantAdapter = merchantFragment.adapter;
                    if (merchantAdapter != null) {
                        // indexOf uses equals, so the current Description must still be in the
                        // adapter's list; if the adapter is null or the item is gone, the tap is
                        // ignored.
                        int descriptionIndex = merchantAdapter.items.indexOf(description);
                        if (descriptionIndex != -1) {
                            ViewModelBase merchantViewModel = merchantFragment.getViewModel();
                            // A new Description with the flag flipped replaces the old one by
                            // index; e.g. a collapsed text at index 3 dispatches ItemChanged(3,
                            // Description(text, true)).
                            boolean expanded = !description.isExpanded;
                            String text = description.text;
                            Intrinsics.checkNotNullParameter(text, "text");
                            Description toggledDescription = new Description(text, expanded);
                            // The position comes from the list index, not from the holder's
                            // adapter position.
                            merchantViewModel.dispatch(new ItemChanged(descriptionIndex, toggledDescription));
                        }
                    }
                }
                return;
            case 8:
                ProfileItemHolder profileItemHolder = (ProfileItemHolder) this.owner;
                Detail detail = (Detail) this.item;
                int detailViewType = ProfileItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(profileItemHolder, "this$0");
                Intrinsics.checkNotNullParameter(detail, "$item");
                LocationCallback detailClickListener = (LocationCallback) profileItemHolder.content;
                if (detailClickListener != null) {
                    Integer detailIndex = detail.locationId;
                    // A missing locationId is passed as 0.
                    int detailPosition = detailIndex != null ? detailIndex.intValue() : 0;
                    ((MerchantFragment) detailClickListener).openDetail(detail.merchantId, detailPosition);
                }
                return;
            case 9:
                MultiTypeViewHolder multiTypeViewHolder3 = (MultiTypeViewHolder) this.owner;
                OfferMerchant offerMerchant = (OfferMerchant) this.item;
                int merchantViewType = MultiTypeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(multiTypeViewHolder3, "this$0");
                Intrinsics.checkNotNullParameter(offerMerchant, "$item");
                // Unlike kinds 6 and 7, the callback here comes from the holder's primaryView
                // field and must be an OfferDetailFragment.
                MerchantClickListener merchantClickListener = (MerchantClickListener) multiTypeViewHolder3.primaryView;
                if (merchantClickListener != null) {
                    OfferDetailFragment offersFragment = (OfferDetailFragment) merchantClickListener;
                    Activity activity = offersFragment.requireActivity();
                    // Outside HomeActivity the host activity is finished and no merchant screen
                    // opens.
                    if (activity instanceof HomeActivity) {
                        HomeNavigator homeStackManager2 = (HomeNavigator) offersFragment.homeStackManager.getValue();
                        int merchantRequestCode = MerchantFragment.DEFAULT_REQUEST_CODE;
                        // The merchant screen is built from the merchant id with an empty string
                        // and false; kind 13 passes true instead.
                        MerchantFragment merchantFragment2 = MerchantFactory.newInstance(offerMerchant.merchantId, "", false);
                        // The stack for the navigator's latest tab is looked up in its store; a
                        // missing entry gives null and skips the swap.
                        Stack stack = (Stack) homeStackManager2.store.stacks.get(homeStackManager2.store.latestTab);
                        // Swap this fragment for the merchant screen in the current tab's stack.
                        if (stack != null) {
                            int stackIndex = stack.indexOf(offersFragment);
                            // indexOf compares by equality; if the offer fragment is not in that
                            // stack, the stack is left as it is.
                            if (stackIndex != -1) {
                                stack.set(stackIndex, merchantFragment2);
                            }
                        }
                        // This replaces rather than adds, so the offer screen leaves the
                        // container; commit schedules the transaction rather than running it at
                        // once.
                        offersFragment.requireActivity().getSupportFragmentManager().beginTransaction().replace(com.obralix.coupons.R.id.fragment_container, merchantFragment2).commit();
                    } else {
                        activity.finish();
                    }
                }
                return;
            case 10:
                // Kind 10 also serves the offer rows of the merchant list (RedemptionHolder): the
                // callback gets the row's position and the offer's id.
                if (this.owner instanceof app.ui.merchant.RedemptionHolder) {
                    app.ui.merchant.RedemptionHolder offerRow = (app.ui.merchant.RedemptionHolder) this.owner;
                    if (offerRow.callback != null) {
                        // The position is read at click time and can be RecyclerView.NO_POSITION
                        // (-1) while the row is being removed; a null callback skips the call.
                        offerRow.callback.onIndexChanged(offerRow.getBindingAdapterPosition(), ((app.offers4.Offer2) this.item).id);
                    }
                    return;
                }
                // Any other owner must be an ArrowViewHolder; a null listener makes the tap a
                // no-op.
                ArrowViewHolder arrowViewHolder = (ArrowViewHolder) this.owner;
                ArrowItem arrowItem = (ArrowItem) this.item;
                int arrowViewType = ArrowViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(arrowViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(arrowItem, "$item");
                ArrowClickListener arrowClickListener = arrowViewHolder.listener;
                if (arrowClickListener != null) {
                    arrowClickListener.onArrowClicked(arrowItem.title, arrowItem.target);
                }
                return;
            case 11:
                ActionItemHolder compositeViewHolder = (ActionItemHolder) this.owner;
                ImageItem imageItem = (ImageItem) this.item;
                int imageViewType = ActionItemHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(compositeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(imageItem, "$item");
                ImageLoaders imageLoaders = (ImageLoaders) compositeViewHolder.actionView;
                Context context = compositeViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The fetched image is handed to a SwitchCallback built with kind 11 and this
                // holder.
                SwitchCallback switchCallback = new SwitchCallback(11, compositeViewHolder);
                ImageLoaders.fetchBitmap(imageLoaders, context, imageItem.imageUrl, false, switchCallback, 60);
                return;
            case 12:
                app.places.LocationViewHolder locationItemViewHolder = (app.places.LocationViewHolder) this.owner;
                LocationItem locationItem = (LocationItem) this.item;
                int locationItemViewType = app.places.LocationViewHolder.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(locationItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(locationItem, "$item");
                // Only the location's id reaches the listener.
                locationItemViewHolder.listener.onLocationSelected(locationItem.id);
                return;
            case 13:
                ContentViewHolder contentViewHolder2 = (ContentViewHolder) this.owner;
                BannerUi bannerUi = (BannerUi) this.item;
                Intrinsics.checkNotNullParameter(contentViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(bannerUi, "$item");
                // The banner variant of ContentViewHolder stores an OfferSelectedListener, which
                // must be a SearchResultsFragment.
                SearchResultsFragment categoryOffersFragment = (SearchResultsFragment) ((OfferSelectedListener) contentViewHolder2.listener);
                ReporterGroup reporterGroup = (ReporterGroup) categoryOffersFragment.analytics.getValue();
                // The event always carries three parameters: the banner name, the category name
                // (null when no category is set), and Type, which is URL whenever a url is present
                // and MerchantId otherwise.
                Pair[] params = new Pair[3];
                String bannerName = bannerUi.name;
                params[0] = new Pair("Banner", bannerName);
                OfferCategory category = categoryOffersFragment.category;
                Object categoryName = category != null ? category.name() : null;
                params[1] = new Pair("Category", categoryName);
                String bannerUrl = bannerUi.url;
                String bannerType = bannerUrl != null ? "URL" : "MerchantId";
                params[2] = new Pair("Type", bannerType);
                EventParams eventParams = new EventParams(params);
                reporterGroup.report(new AnalyticsEvent("BannerTapped", eventParams));
                // Navigating to the url needs it to be non-empty; an empty url is reported as URL
                // but still opens the merchant screen, as a null one does.
                if (bannerUrl != null && bannerUrl.length() != 0) {
                    ((AppNavigator) categoryOffersFragment.navigator.getValue()).openUrl(categoryOffersFragment.requireContext(), bannerUrl);
                } else {
                    Integer bannerMerchantId = bannerUi.merchantId;
                    // A null merchantId becomes 0.
                    int merchantId = bannerMerchantId != null ? bannerMerchantId.intValue() : 0;
                    int bannerRequestCode = MerchantFragment.DEFAULT_REQUEST_CODE;
                    MerchantFragment merchantFragment3 = MerchantFactory.newInstance(merchantId, "", true);
                    ((HomeNavigator) categoryOffersFragment.homeStackManager.getValue()).navigateTo(categoryOffersFragment, merchantFragment3);
                }
                return;
            case 14:
                ProfileItemHolder profileItemHolder2 = (ProfileItemHolder) this.owner;
                FilterItem filterItem = (FilterItem) this.item;
                int filterViewType = ProfileItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(profileItemHolder2, "this$0");
                Intrinsics.checkNotNullParameter(filterItem, "$item");
                // content is a DispatchCallback whose target is the OfferCategoryFragment that
                // owns the filter view model.
                OfferCategoryFragment filterFragment = (OfferCategoryFragment) ((DispatchCallback) profileItemHolder2.content).target;
                int filterRequestCode = OfferCategoryFragment.requestId;
                Intrinsics.checkNotNullParameter(filterFragment, "this$0");
                CategoryViewModel filterViewModel = (CategoryViewModel) filterFragment.viewModel2.getValue();
                OfferFilterType filterType = filterFragment.getFilterType();
                // indexOf relies on equals between the tapped item and the stored one; when it is
                // not found, nothing is toggled, but filters are still re-applied and the clear
                // state is still sent.
                int filterIndex = filterViewModel.selectedCategories.indexOf(filterItem);
                if (filterIndex > -1) {
                    // The copy replaces the stored item first, so the view model's list and the
                    // UpdateItemState agree on index and value.
                    FilterItem toggledFilter = FilterItem.copy(filterItem, !filterItem.selected);
                    filterViewModel.selectedCategories.set(filterIndex, toggledFilter);
                    filterViewModel.dispatch(new UpdateItemState(filterIndex, toggledFilter));
                }
                // Re-applies filters of this fragment's type in the view model scope on the io
                // dispatcher, whether or not the tapped item was found.
                BuildersKt.launch(ViewModelKt.getViewModelScope(filterViewModel), filterViewModel.analytics.io, CoroutineStart.DEFAULT, new ApplyFiltersCoroutine(filterViewModel, filterType, null));
                // True while at least one filter stays selected.
                List filterItems = filterViewModel.selectedCategories;
                // The scan runs after the toggle, so it sees the new state; e.g. with only filter
                // A selected, tapping A yields false.
                boolean hasSelection = false;
                Iterator iterator = filterItems.iterator();
                while (iterator.hasNext()) {
                    FilterListItem filterListItem = (FilterListItem) iterator.next();
                    if (filterListItem instanceof FilterItem && ((FilterItem) filterListItem).selected) {
                        hasSelection = true;
                        break;
                    }
                }
                // Only FilterItem entries count in the scan; other FilterListItem kinds are
                // skipped.
                filterViewModel.dispatch(new ClearFiltersItemState(hasSelection));
                return;
            case 15:
                ActionItemHolder compositeViewHolder2 = (ActionItemHolder) this.owner;
                ToggleSettingsItem toggleSettingsItem = (ToggleSettingsItem) this.item;
                int toggleViewType = ActionItemHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(compositeViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(toggleSettingsItem, "$item");
                // actionView must be a SwitchMaterial for this kind, while kind 11 treats the same
                // field as ImageLoaders.
                SwitchMaterial switchMaterial = (SwitchMaterial) compositeViewHolder2.actionView;
                // The switch is flipped here and read back, so onToggle always gets the state now
                // shown; e.g. an unchecked switch becomes checked and onToggle(true) is called.
                switchMaterial.setChecked(!switchMaterial.isChecked());
                Boolean checked = ((SwitchMaterial) compositeViewHolder2.actionView).isChecked();
                toggleSettingsItem.onToggle.invoke(checked);
                return;
            case 16:
                // Here the owner is the fragment itself, not a view holder.
                LocationSettingsFragment locationSettingsFragment = (LocationSettingsFragment) this.owner;
                LocationHistoryItem settingsLocationItem = (LocationHistoryItem) this.item;
                int settingsRequestCode = LocationSettingsFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(locationSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsLocationItem, "$uiItem");
                SavingsLocationViewModel locationSettingsViewModel = locationSettingsFragment.getViewModel();
                // SelectLocationCoroutine receives the whole history item, not just an id.
                BuildersKt.launch(ViewModelKt.getViewModelScope(locationSettingsViewModel), locationSettingsViewModel.dispatchers.io, CoroutineStart.DEFAULT, new SelectLocationCoroutine(locationSettingsViewModel, settingsLocationItem, null));
                return;
            default:
                // Any kind not listed above, including 17 and up, is handled as a sort choice; the
                // owner must be a TextItemViewHolder whose listener is a SortFragment.
                TextItemViewHolder sortViewHolder = (TextItemViewHolder) this.owner;
                SortUiItem sortUiItem = (SortUiItem) this.item;
                int sortViewType = TextItemViewHolder.NO_FLAGS;
                Intrinsics.checkNotNullParameter(sortViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sortUiItem, "$item");
                SortFragment sortFragment = (SortFragment) sortViewHolder.listener;
                app.offers.search2.SearchViewModel sortViewModel = (app.offers.search2.SearchViewModel) sortFragment.viewModel.getValue();
                // Applying the sort is left to ApplySortCoroutine, run in the sort view model's
                // scope on the io dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sortViewModel), sortViewModel.dispatchers.io, CoroutineStart.DEFAULT, new ApplySortCoroutine(sortViewModel, sortUiItem, null));
                return;
        }
    }
}
