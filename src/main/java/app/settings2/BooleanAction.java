/*
 * One-argument callback that takes a switch's new boolean value and starts a coroutine on the view
 * model's io dispatcher. Kind 0 runs FirstToggleLambda and any other kind runs SecondToggleLambda,
 * each given that value.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class BooleanAction extends Lambda implements Function1 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public BooleanAction(SettingsViewModel settingsViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing throw ClassCastException for a non-Boolean argument and
        // NullPointerException for null.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean enabled) {
        SettingsViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT, new FirstToggleLambda(viewModel, enabled, null));
                return;
            // The toggle-on event goes out right after launch returns, without waiting for the
            // coroutine to run.
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT, new SecondToggleLambda(viewModel, enabled, null));
                // Only switching on sends an extra event
                if (enabled) {
                    viewModel.sendEvent(ScreenEvent.toggleOnEvent);
                }
        }
    }
}
