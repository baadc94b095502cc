/*
 * One View.OnClickListener shared by many screens. kind picks a case in onClick, and target must
 * be the object that case casts it to, or the click fails with ClassCastException. Most fragment
 * cases navigate back through a HomeNavigator obtained by getValue, or hand the back press to the
 * activity. List-item cases run the item's stored action. The last cases act on a
 * TextInputLayout's edit text to clear it, toggle its drop-down or toggle password masking.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.coupons.search.SearchEvents;
import app.coupons.search.SearchViewModel;
import app.explore.adapter.ExploreListener;
import app.explore.adapter.ExploreSectionAdapter;
import app.explore.callback.ExploreCallback;
import app.faq.FaqFragment;
import app.faq.WebPageFragment;
import app.help.HelpCenterFragment;
import app.navigation.HomeNavigator;
import app.map.MerchantMapFragment;
import app.merchant.MerchantFragment;
import app.merchant.offers.DisplayOfferTerms;
import app.merchant.offers.OfferDetailsViewModel;
import app.offer.detail.OfferDetailFragment;
import app.offers.OfferDetails2;
import app.offers3.OfferTermsDialog;
import app.onboarding.Idle;
import app.savings.ui.SavingsSummaryViewHolder;
import app.search.ui.SearchFragment;
import app.ui.explore.ExploreFragment;
import app.ui.list.ActionItemHolder;
import app.ui.list.MultiTypeViewHolder;
import app.ui.merchant.HolderListener;
import app.ui.merchant.TextHolder;
import app.ui.sheet.BackPressHandler;

import com.obralix.coupons.ui.merchant.location.MerchantLocationFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import settings.AppVersionSettingsItem;
import settings.ArrowItemSettingsItem;
import settings.LogoutSettingsItem;
import settings.NotLoggedInSettingsItem;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects the action performed on target.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Cases 0 to 19 are listed and any other kind is treated as the password toggle; target is
     * held as Object and cast only when clicked.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = 0;
        switch (kind) {
            case 0:
                // Idle is the one event ConfirmDeleteFragment.dispatchResult handles, and it
                // answers by opening the delete confirmation dialog.
                ConfirmDeleteFragment confirmFragment = (ConfirmDeleteFragment) this.target;
                i = ConfirmDeleteFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(confirmFragment, "this$0");
                confirmFragment.getViewModel().sendEvent(Idle.INSTANCE);
                return;
            case 1:
                // The adapter's listener must be app.search.SearchFragment and its callback a
                // RedemptionSwitchMap; the filter is applied with false as the second argument.
                ExploreSectionAdapter adapter = (ExploreSectionAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ExploreListener exploreListener = (ExploreListener) adapter.listener;
                ExploreCallback exploreCallback = (ExploreCallback) adapter.callback;
                ((app.search.SearchFragment) exploreListener).applyFilter((app.explore.items.RedemptionSwitchMap) exploreCallback, false);
                return;
            case 2:
                // The value from navigator.getValue() must be a HomeNavigator, and the help screen
                // is popped through it; cases 3, 4, 6 and 9 do the same for their own fragments
                // and fields.
                HelpCenterFragment helpFragment = (HelpCenterFragment) this.target;
                i = HelpCenterFragment.requestCode;
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                ((HomeNavigator) helpFragment.navigator.getValue()).navigateBack(helpFragment);
                return;
            case 3:
                FaqFragment faqFragment = (FaqFragment) this.target;
                i = FaqFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(faqFragment, "this$0");
                ((HomeNavigator) faqFragment.viewModel.getValue()).navigateBack(faqFragment);
                return;
            case 4:
                WebPageFragment webPageFragment = (WebPageFragment) this.target;
                i = WebPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(webPageFragment, "this$0");
                ((HomeNavigator) webPageFragment.viewModel.getValue()).navigateBack(webPageFragment);
                return;
            case 5:
                SearchFragment searchFragment = (SearchFragment) this.target;
                i = SearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // When the back stack is enabled, the fragment navigates back through the
                // navigator. Otherwise onBackPressed is called on the activity requireActivity returns.
                if (searchFragment.shouldObserve) {
                    ((HomeNavigator) searchFragment.backStack.getValue()).navigateBack(searchFragment);
                    return;
                } else {
                    searchFragment.requireActivity().onBackPressed();
                    return;
                }
            case 6:
                MerchantFragment merchantFragment = (MerchantFragment) this.target;
                i = MerchantFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(merchantFragment, "this$0");
                ((HomeNavigator) merchantFragment.navigator.getValue()).navigateBack(merchantFragment);
                return;
            case 7:
                // Nothing happens when the holder has no content; otherwise content must be an
                // OfferDetailFragment.
                MultiTypeViewHolder holder = (MultiTypeViewHolder) this.target;
                i = MultiTypeViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                HolderListener content = (HolderListener) holder.content;
                if (content != null) {
                    OfferDetailsViewModel offerViewModel = ((OfferDetailFragment) content).getViewModel();
                    OfferDetails2 offerDetails2 = offerViewModel.offerDetails;
                    // If offerDetails has not been set yet, Kotlin's uninitialized-property
                    // exception is thrown and no event is sent.
                    if (offerDetails2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("offerDetails");
                        throw null;
                    }
                    List offers = offerDetails2.offer.offerTerms;
                    String title = offerDetails2.title;
                    // The terms list and the title go out together in one DisplayOfferTerms event.
                    offerViewModel.sendEvent(new DisplayOfferTerms(offers, title));
                    return;
                }
                return;
            case 8:
                // The location screen is nested, so closing it is left to its parent fragment.
                MerchantLocationFragment locationFragment = (MerchantLocationFragment) this.target;
                i = MerchantLocationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(locationFragment, "this$0");
                Fragment parentFragment = locationFragment.getParentFragment();
                // Nothing happens unless the parent fragment is a BackPressHandler.
                if (parentFragment instanceof BackPressHandler) {
                    ((BackPressHandler) parentFragment).handleBackPress();
                    return;
                }
                return;
            case 9:
                MerchantMapFragment mapFragment = (MerchantMapFragment) this.target;
                i = MerchantMapFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                ((HomeNavigator) mapFragment.stateController.getValue()).navigateBack(mapFragment);
                return;
            case 10:
                ExploreFragment exploreFragment = (ExploreFragment) this.target;
                i = ExploreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // Unlike case 5, this screen always hands back handling to the activity.
                exploreFragment.requireActivity().onBackPressed();
                return;
            case 11:
                SavingsSummaryViewHolder savingsHolder = (SavingsSummaryViewHolder) this.target;
                i = SavingsSummaryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(savingsHolder, "this$0");
                // The holder's explore listener supplies the fragment, which must be an
                // ExploreFragment; the click sends OPEN_EXPLORE to that fragment's
                // SearchViewModel.
                ExploreFragment exploreTarget = (ExploreFragment) savingsHolder.onExploreOffersClickListener.target;
                i = ExploreFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exploreTarget, "this$0");
                ((SearchViewModel) exploreTarget.viewModel.getValue()).sendEvent(SearchEvents.OPEN_EXPLORE);
                return;
            case 12:
                AppVersionSettingsItem versionItem = (AppVersionSettingsItem) this.target;
                i = TextHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(versionItem, "$item");
                // Cases 12 to 15 only run the action stored on the settings item; case 15 uses
                // loginAction instead of action.
                versionItem.action.invoke();
                return;
            case 13:
                ArrowItemSettingsItem arrowItem = (ArrowItemSettingsItem) this.target;
                i = MultiTypeViewHolder.DEFAULT_VIEW_TYPE;
                // The null check names "$item" because the target here is a settings item, not a
                // fragment.
                Intrinsics.checkNotNullParameter(arrowItem, "$item");
                arrowItem.action.invoke();
                return;
            case 14:
                LogoutSettingsItem logoutItem = (LogoutSettingsItem) this.target;
                i = TextHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(logoutItem, "$item");
                logoutItem.action.invoke();
                return;
            case 15:
                NotLoggedInSettingsItem notLoggedInItem = (NotLoggedInSettingsItem) this.target;
                i = ActionItemHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(notLoggedInItem, "$item");
                notLoggedInItem.loginAction.invoke();
                return;
            case 16:
                OfferTermsDialog termsDialog = (OfferTermsDialog) this.target;
                i = OfferTermsDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(termsDialog, "this$0");
                // The close button reuses the dialog's own back-press handling.
                termsDialog.handleBackPress();
                return;
            case 17:
                // The cast still requires target to be a MaterialDatePicker, even though nothing
                // else is done.
                MaterialDatePicker picker = (MaterialDatePicker) this.target;
                // The picker swaps between calendar and text input through the header toggle it
                // listens to itself; none of that state is reachable from outside the picker.
                return;
            case 18:
                TextInputLayout clearDelegate = (TextInputLayout) this.target;
                // With no attached EditText nothing happens. Otherwise the text is emptied in
                // place and then the end icon's drawable state is refreshed.
                EditText editText = clearDelegate.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refreshEndIconDrawableState();
                    return;
                }
                return;
            case 19:
                // Opens the layout's drop-down list, or closes it when it is showing.
                AutoCompleteTextView dropdown = (AutoCompleteTextView) ((TextInputLayout) this.target).getEditText();
                // The edit text must be an AutoCompleteTextView; if there is none, the cast yields
                // null and the click is ignored.
                if (dropdown != null) {
                    if (dropdown.isPopupShowing()) {
                        dropdown.dismissDropDown();
                    } else {
                        dropdown.showDropDown();
                    }
                }
                return;
            default:
                // Password toggle: a field shown through PasswordTransformationMethod becomes
                // plain text, and any other field, including one with no transformation, becomes
                // masked.
                TextInputLayout passwordDelegate = (TextInputLayout) this.target;
                EditText textView = passwordDelegate.getEditText();
                if (textView != null) {
                    // The caret is saved before the switch and restored after it, so it stays at
                    // the same offset; -1, meaning no selection, skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordDelegate.getEditText();
                    if (currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        textView.setTransformationMethod(null);
                    } else {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        textView.setSelection(selectionEnd);
                    }
                    // The end icon's drawable state is recomputed after the masking change.
                    passwordDelegate.refreshEndIconDrawableState();
                    return;
                }
                return;
        }
    }
}
