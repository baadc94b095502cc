package coupon.redeem;

/**
 * The activation screen's states; they carry no data and compare by identity.
 * INVALID, PENDING, SUCCESS and FAILURE each show their own message (see CouponRedeemJob).
 */
public final class ActivationStates extends ActivationState {
    /** The sign-up request is running. */
    public static final ActivationStates LOADING = new ActivationStates();
    /** The server refused the membership code (400). */
    public static final ActivationStates INVALID = new ActivationStates();
    /** An account with this email exists already (409). */
    public static final ActivationStates PENDING = new ActivationStates();
    /** No answer (no network). */
    public static final ActivationStates SUCCESS = new ActivationStates();
    /** Any other error. */
    public static final ActivationStates FAILURE = new ActivationStates();
    public static final ActivationStates SUBMIT_DISABLED = new ActivationStates();
    public static final ActivationStates SUBMIT_ENABLED = new ActivationStates();

    private ActivationStates() {
    }
}
