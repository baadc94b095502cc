package ui.social;

import android.os.Handler;

import app.account.AuthRepository;
import app.auth3.PasswordValidator;
import app.flow.DispatcherProvider;
import app.navigation.AppNavigator;
import app.viewmodel.ViewModelBase;
import kotlinx.coroutines.Job;

/**
 * View model of the change-password screen. The fragment sets the field states; confirming the
 * dialog launches SocialLoginHandler, which checks the current password and sends the new one.
 */
public final class ChangeCredentialsViewModel extends ViewModelBase {
    public final PasswordValidator validator;
    public final AuthRepository authRepository;
    public final AppNavigator sessionStore;
    public final DispatcherProvider dispatchers;
    public Job job;

    public ChangeCredentialsViewModel(PasswordValidator validator, AuthRepository authRepository, AppNavigator sessionStore, DispatcherProvider dispatchers, Handler handler) {
        super(handler);
        this.validator = validator;
        this.authRepository = authRepository;
        this.sessionStore = sessionStore;
        this.dispatchers = dispatchers;
    }

    @Override
    public final void refresh() {
        setState(CredentialsState.INITIAL);
    }

    @Override
    public final void clear() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
    }
}
