/*
 * Zero-argument callback bound to a settings view model and a numeric action id. Invoking it goes
 * through dispatchAction, which maps the id to a screen event and sends that event through the
 * view model. Ids 6 and 12 also start LoadSettingsLambda on the view model's io dispatcher before
 * sending their event. Id 7, and every id above 12 or below 0, starts FetchSettingsLambda instead.
 * The id is fixed at construction, so one instance always performs the same action.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ActionLambda extends Lambda implements Function0 {
    public final int actionId;
    public final SettingsViewModel viewModel;

    public ActionLambda(SettingsViewModel settingsViewModel, int actionId) {
        super(0);
        this.actionId = actionId;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        // Every branch calls dispatchAction and returns Unit, so the id only matters inside
        // dispatchAction; for example, id 3 and id 99 both end up there.
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                dispatchAction();
                return unit;
            case 1:
                dispatchAction();
                return unit;
            case 2:
                dispatchAction();
                return unit;
            case 3:
                dispatchAction();
                return unit;
            case 4:
                dispatchAction();
                return unit;
            case 5:
                dispatchAction();
                return unit;
            case 6:
                dispatchAction();
                return unit;
            case 7:
                dispatchAction();
                return unit;
            case 8:
                dispatchAction();
                return unit;
            case 9:
                dispatchAction();
                return unit;
            case 10:
                dispatchAction();
                return unit;
            case 11:
                dispatchAction();
                return unit;
            case 12:
                dispatchAction();
                return unit;
            default:
                dispatchAction();
                return unit;
        }
    }

    // Sends the screen event for this action, starting background work first where needed
    public final void dispatchAction() {
        // These two are held in locals because each is sent from two branches: ids 6 and 12 send
        // actionSixEvent, and id 7 and the default send actionSevenEvent.
        ScreenEvent actionSixEvent = ScreenEvent.actionSixEvent;
        ScreenEvent actionSevenEvent = ScreenEvent.actionSevenEvent;
        SettingsViewModel viewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                viewModel.sendEvent(ScreenEvent.actionZeroEvent);
                return;
            case 1:
                viewModel.sendEvent(ScreenEvent.actionOneEvent);
                return;
            case 2:
                viewModel.sendEvent(ScreenEvent.actionTwoEvent);
                return;
            case 3:
                viewModel.sendEvent(ScreenEvent.actionThreeEvent);
                return;
            case 4:
                viewModel.sendEvent(ScreenEvent.actionFourEvent);
                return;
            case 5:
                viewModel.sendEvent(ScreenEvent.actionFiveEvent);
                return;
            case 6:
                // launch returns at once and the coroutine runs on the io dispatcher within
                // viewModelScope. The event on the next line can therefore be sent before loading
                // finishes, and the work is cancelled together with that scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT, new LoadSettingsLambda(viewModel, null));
                viewModel.sendEvent(actionSixEvent);
                return;
            case 7:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT, new FetchSettingsLambda(viewModel, null));
                viewModel.sendEvent(actionSevenEvent);
                return;
            case 8:
                viewModel.sendEvent(ScreenEvent.actionEightEvent);
                return;
            case 9:
                viewModel.sendEvent(ScreenEvent.actionNineEvent);
                return;
            case 10:
                viewModel.sendEvent(ScreenEvent.actionTenEvent);
                return;
            case 11:
                viewModel.sendEvent(ScreenEvent.actionElevenEvent);
                return;
            // Id 12 does exactly what id 6 does: the same coroutine and the same event.
            case 12:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT, new LoadSettingsLambda(viewModel, null));
                viewModel.sendEvent(actionSixEvent);
                return;
            // Any other id, such as 13 or -1, takes this branch and behaves like id 7.
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT, new FetchSettingsLambda(viewModel, null));
                viewModel.sendEvent(actionSevenEvent);
        }
    }
}
