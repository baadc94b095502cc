/*
 * Zero-argument function that resolves one dependency from the Koin container reachable from the
 * given component, chosen by index. OfferSearchFragment wraps instances in LazyKt.lazy with
 * indexes 0 (CategoryState), 1 (Router) and 2 (SearchViewModel), so no lookup runs at fragment
 * construction; the first getValue calls invoke and the lazy keeps the result. Several indexes map
 * to the same type: 1, 7 and 10 all give Router.
 */
package app.offers.search;

import app.display.VoucherViewModel;
import app.image.ImageLoaders;
import app.location.settings.SavingsLocationViewModel;
import app.navigation.AppNavigator;
import app.offers5.OffersViewModel;
import app.search.action.SearchViewModel;
import app.search.state.CategoryViewModel;
import app.search.state.FilterViewModel;
import app.settings2.SettingsViewModel;
import app.share.BranchShareHelper;
import app.home.Router;

import offers.OfferFilterGateway;
import offers.OfferFilterLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.ComponentCallbackExtKt;

// ============================================================================
// FILE: ServiceLookup.java
// ============================================================================
public final class ServiceLookup extends Lambda implements Function0 {

    /**
     * Meaningful values are 0 to 15; 14 always throws, and anything else outside that range,
     * negatives included, falls to the BranchShareHelper branch.
     */
    public final int index;
    public final ComponentCallbacks callbacks;

    public ServiceLookup(ComponentCallbacks componentCallbacks, int i3) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.index = i3;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        int i3 = this.index;
        ComponentCallbacks componentCallbacks = this.callbacks;
        switch (i3) {
            case 0:
                // Null qualifier and null parameters request the unnamed definition of the type;
                // if none is registered the Koin get call throws rather than returning null.
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CategoryState.class), null, null);
            case 1:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
            case 2:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null);
            case 3:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CategoryViewModel.class), null, null);
            case 4:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(OfferFilterGateway.class), null, null);
            case 5:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(OfferFilterLoader.class), null, null);
            case 6:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(FilterViewModel.class), null, null);
            case 7:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
            case 8:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ImageLoaders.class), null, null);
            case 9:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SavingsLocationViewModel.class), null, null);
            case 10:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
            case 11:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(VoucherViewModel.class), null, null);
            case 12:
                // This OffersViewModel is the one from app.offers5, a different class from the
                // app.offers.search3 OffersViewModel used by the search results code.
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(OffersViewModel.class), null, null);
            case 13:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
            case 14:
                // A lazy built on this index throws on every getValue, since a lazy does not store
                // a thrown exception as its value.
                throw new IllegalArgumentException("No service of index 14");
            case 15:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, null);
            default:
                // Catches every index not listed, so a mistyped index resolves a BranchShareHelper
                // instead of failing.
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BranchShareHelper.class), null, null);
        }
    }
}
