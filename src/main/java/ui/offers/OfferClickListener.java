/*
 * Handles the two clicks on one merchant row, choosing by kind, and hands the work to the offers
 * view model. For kind 0 it launches a coroutine in the view model's scope on its dispatcher
 * provider's dispatcher. That coroutine runs FindIndexContinuation when the fragment reports
 * cached merchants and OfferUpdateContinuation otherwise. For any other kind it launches
 * ResolveListContinuation and then posts an OpenCategoryEvent with the merchant's id and name.
 * Both branches cast the holder's listener, so it must be a SearchResultsFragment.
 */
package ui.offers;

import android.view.View;

import app.offers6.SearchResultsFragment;

import app.offers.search3.OfferUpdateContinuation;
import app.offers.search3.FindIndexContinuation;
import app.offers.search3.ResolveListContinuation;
import app.offers.search3.OffersViewModel;
import app.offers.search3.OpenCategoryEvent;

import app.flow.DispatcherProvider;
import app.ui.model.MerchantUi;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OfferClickListener implements View.OnClickListener
{
    // 0 for the save icon, any other value for the whole item
    public final int kind;
    public final OfferViewHolder holder;
    public final MerchantUi item;

    public OfferClickListener(OfferViewHolder holder, MerchantUi item, int kind)
    {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view)
    {
        int kind = this.kind;
        MerchantUi item = this.item;
        OfferViewHolder holder = this.holder;
        switch(kind) {
            case 0:
               // Both null checks throw before any work starts if the holder or the merchant is
               // null.
               Intrinsics.checkNotNullParameter(holder, "this$0");
               Intrinsics.checkNotNullParameter(item, "$item");
               SearchResultsFragment fragment = (SearchResultsFragment)holder.listener;
               // getClass() is called here only so that a null fragment throws
               // NullPointerException at this point.
               fragment.getClass();
               OffersViewModel viewModel = fragment.getViewModel();
               boolean hasCached = fragment.hasCachedMerchants();
               viewModel.getClass();
               DispatcherProvider dispatcherProvider = viewModel.dispatcherProvider;
               if(hasCached) {
               // viewModelScope is cancelled when the view model is cleared, so a launched update
               // stops with it.
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcherProvider.dispatcher, CoroutineStart.DEFAULT, new FindIndexContinuation(viewModel, item, null));
               } else
               {
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), dispatcherProvider.dispatcher, CoroutineStart.DEFAULT, new OfferUpdateContinuation(viewModel, item, null));
               } break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                SearchResultsFragment fragment2 = (SearchResultsFragment) holder.listener;
                fragment2.getClass();
                OffersViewModel viewModel2 = fragment2.getViewModel();
                viewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatcherProvider.dispatcher, CoroutineStart.DEFAULT, new ResolveListContinuation(viewModel2, item, null));
                // launch does not wait for the coroutine to finish, so this event can be posted
                // before ResolveListContinuation completes.
                viewModel2.postEvent(new OpenCategoryEvent(item.id, item.name));
        }
    }
}
