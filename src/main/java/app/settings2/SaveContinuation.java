/*
 * Suspended-state holder for buildPreviewItem. Resuming records the result, sets the sign bit of
 * labelBits, and calls buildPreviewItem again with this state.
 */
package app.settings2;

public final class SaveContinuation extends I8.c_2 {
    public Object result;
    public final SettingsViewModel viewModel;
    public SettingsViewModel tempViewModel;
    public int labelBits;

    public SaveContinuation(SettingsViewModel settingsViewModel, G8.e_2 continuation) {
        super(continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.buildPreviewItem(this);
    }
}
