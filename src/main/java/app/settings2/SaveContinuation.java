package app.settings2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsViewModel viewModel;
    public SettingsViewModel tempViewModel;
    public int labelBits;

    public SaveContinuation(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so buildPreviewItem continues from its saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.buildPreviewItem(this);
    }
}
