/*
 * A zero-argument callback that runs one of several actions for a ProfileItemHolder, picked by the
 * integer id fixed at construction; invoke runs performAction and returns Unit. Every branch
 * treats the holder's content as the SearchFragment and reaches its navigator, view model or home
 * navigator through that fragment.
 */
package app.ui.list;

import android.content.Context;

import app.search.SearchFragment;

import explorelisteners.SearchClickListener;

import app.faq.FaqFragment;

import app.navigation.HomeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.AppNavigator;

import app.settings3.LoadErrorCoroutine;
import app.settings3.SettingsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ActionLambda extends Lambda implements Function0 {

    /**
     * 0 opens a fixed web page, 1 starts an error-loading coroutine, 2 opens a page named by a
     * string resource, and any other value opens the FAQ screen.
     */
    public final int actionId;

    public final ProfileItemHolder holder;

    public ActionLambda(ProfileItemHolder profileItemHolder, int actionId) {
        super(0);
        this.actionId = actionId;
        this.holder = profileItemHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        performAction();
        return unit;
    }

    public final void performAction() {
        int actionId = this.actionId;
        ProfileItemHolder profileItemHolder = this.holder;
        switch (actionId) {
            case 0:
                // content must be a SearchFragment; any other type throws ClassCastException here
                // and in every other branch.
                SearchFragment searchFragment = (SearchFragment) ((SearchClickListener) profileItemHolder.content);
                ((AppNavigator) searchFragment.analytics.getValue()).openUrl(searchFragment.requireContext(), "https://www.facebook.com/ExamplePage");
                return;
            case 1:
                SettingsViewModel settingsViewModel = ((SearchFragment) ((SearchClickListener) profileItemHolder.content)).getViewModel();
                // LoadErrorCoroutine runs in the view model's scope on its io dispatcher, so it
                // stays off the main thread and is cancelled along with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), settingsViewModel.dispatcher.io, CoroutineStart.DEFAULT, new LoadErrorCoroutine(settingsViewModel, null));
                return;
            case 2:
                SearchFragment searchFragment3 = (SearchFragment) ((SearchClickListener) profileItemHolder.content);
                AppNavigator navigator = (AppNavigator) searchFragment3.analytics.getValue();
                Context context = searchFragment3.requireContext();
                navigator.openUrlResource(2131952156, context);
                return;
            default:
                SearchFragment searchFragment4 = (SearchFragment) ((SearchClickListener) profileItemHolder.content);
                ((HomeNavigator) searchFragment4.searchStateHolder.getValue()).navigateTo(searchFragment4, new FaqFragment());
                return;
        }
    }
}
