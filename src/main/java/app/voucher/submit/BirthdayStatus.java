package app.voucher.submit;

/**
 * The birthday form's states without data; they compare by identity.
 */
public final class BirthdayStatus extends BirthdayFormState {
    public static final BirthdayStatus NAME_ERROR = new BirthdayStatus();
    public static final BirthdayStatus CONSENT_ERROR = new BirthdayStatus();
    /** The date of birth is not a date, or younger than 13 years. */
    public static final BirthdayStatus DATE_ERROR = new BirthdayStatus();
    /** The details are being sent. */
    public static final BirthdayStatus SUBMITTING = new BirthdayStatus();

    private BirthdayStatus() {
    }
}
