/*
 * An onboarding view model that holds four collaborators and passes the handler to ViewModelBase.
 * It declares no behavior of its own.
 */
package app.onboarding;

import app.account.AccountDeleter;
import app.flow.DispatcherProvider;
import app.navigation.AppNavigator;
import app.navigation.OnboardingRepository;

import android.os.Handler;

import app.viewmodel.ViewModelBase;

public final class OnboardingViewModel extends ViewModelBase {

    public final AccountDeleter settings;
    public final OnboardingRepository repository;
    public final AppNavigator tracker;
    public final DispatcherProvider analytics;

    public OnboardingViewModel(AccountDeleter settings, OnboardingRepository repository, AppNavigator tracker, DispatcherProvider analytics, Handler handler) {
        // The handler is given only to the base class and is not kept in a field here.
        super(handler);
        this.settings = settings;
        this.repository = repository;
        this.tracker = tracker;
        this.analytics = analytics;
    }
}
