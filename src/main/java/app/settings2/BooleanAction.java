package app.settings2;

public final class BooleanAction extends Q8.i_2 implements P8.l_2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public BooleanAction(SettingsViewModel settingsViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Null or any other type throws.
        invoke(((Boolean) obj).booleanValue());
        return C8.l_2.a;
    }

    public final void invoke(boolean enabled) {
        SettingsViewModel viewModel = this.viewModel;
        // Kind 0 starts FirstToggleLambda, and any other kind starts SecondToggleLambda. Both run
        // on the IO dispatcher.
        switch (this.kind) {
            case 0:
                t8.d_2.P(t7.b_2.v(viewModel), viewModel.dispatchers.io, new FirstToggleLambda(viewModel, enabled, null), 2);
                return;
            default:
                t8.d_2.P(t7.b_2.v(viewModel), viewModel.dispatchers.io, new SecondToggleLambda(viewModel, enabled, null), 2);
                // Only switching on sends an extra event
                if (enabled) {
                    viewModel.sendEvent(ScreenEvent.toggleOnEvent);
                }
        }
    }
}
