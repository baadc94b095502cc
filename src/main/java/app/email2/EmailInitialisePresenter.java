/*
 * Checks a new email address and its confirmation with the injected validator, then publishes
 * InitialiseState.VALID or InitialiseState.INVALID through setState inherited from ViewModelBase.
 * The constructor stores the validator, updater, navigator and dispatcher provider as given and
 * passes the Handler to the superclass. clear cancels any job held in the job field and then drops
 * the reference.
 */
package app.email2;

import kotlinx.coroutines.Job;

import app.account.EmailUpdater;
import app.auth3.EmailValidator;
import app.flow.DispatcherProvider;
import app.navigation.AppNavigator;

import android.os.Handler;

import app.viewmodel.ViewModelBase;


public final class EmailInitialisePresenter extends ViewModelBase {

    public final DispatcherProvider accountRepository;
    public final AppNavigator sessionStore;
    public final EmailUpdater resultSender;
    public final EmailValidator validator;
    public Job job;

    public EmailInitialisePresenter(EmailValidator emailValidator, EmailUpdater emailResultSender, AppNavigator appLinks, DispatcherProvider viewModelProvider, Handler dispatchers) {
        // The Handler goes only to the superclass; this class keeps no field for it.
        super(dispatchers);
        this.validator = emailValidator;
        this.resultSender = emailResultSender;
        this.sessionStore = appLinks;
        this.accountRepository = viewModelProvider;
    }

    /**
     * After the first call the field is null, so repeated calls skip the cancel.
     */
    @Override
    public void clear() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
    }

    public final void validateEmails(String newEmail, String confirmation) {
        // Both addresses are always checked before combining the results
        boolean newEmailValid = this.validator.isValidEmail(newEmail);
        boolean confirmationValid = this.validator.isValidEmail(confirmation);
        boolean valid = newEmailValid && confirmationValid;
        // Either address failing gives INVALID; for example, a valid new address with a malformed
        // confirmation publishes INVALID.
        setState(valid ? InitialiseState.VALID : InitialiseState.INVALID);
    }
}
