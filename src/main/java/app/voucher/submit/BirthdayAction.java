package app.voucher.submit;

/**
 * The birthday form's events; they compare by identity.
 */
public final class BirthdayAction extends BirthdayActionEvent {
    /** Done: leave the membership flow. */
    public static final BirthdayAction ACCOUNT_ACTIVATED = new BirthdayAction();
    /** Done, but the app may not use the location yet: show the share-location screen. */
    public static final BirthdayAction SHARE_LOCATION = new BirthdayAction();
    /** Open the date-of-birth picker. */
    public static final BirthdayAction PICK_BIRTH_DATE = new BirthdayAction();

    private BirthdayAction() {
    }
}
