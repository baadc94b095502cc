package coupon.redeem;

/**
 * The account was created with the code; the screen goes on to the birthday form.
 */
public final class ActivationCompleted extends ActivationEvent {
    public static final ActivationCompleted INSTANCE = new ActivationCompleted();

    private ActivationCompleted() {
    }
}
