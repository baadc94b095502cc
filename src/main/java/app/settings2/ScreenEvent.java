package app.settings2;

/**
 * Every constant is one shared instance. actionSixEvent follows ids 6 and 12, and actionSevenEvent
 * follows id 7 and any unmatched id, after the settings load starts.
 */
public final class ScreenEvent extends UiEvent {
    public static final ScreenEvent actionSevenEvent = new ScreenEvent();
    public static final ScreenEvent actionSixEvent = new ScreenEvent();
    public static final ScreenEvent actionTwoEvent = new ScreenEvent();
    public static final ScreenEvent actionOneEvent = new ScreenEvent();
    public static final ScreenEvent toggleOnEvent = new ScreenEvent();
    public static final ScreenEvent actionFiveEvent = new ScreenEvent();
    public static final ScreenEvent actionElevenEvent = new ScreenEvent();
    public static final ScreenEvent additionalEvent = new ScreenEvent();
    public static final ScreenEvent actionZeroEvent = new ScreenEvent();
    public static final ScreenEvent actionTenEvent = new ScreenEvent();
    public static final ScreenEvent actionNineEvent = new ScreenEvent();
    public static final ScreenEvent actionFourEvent = new ScreenEvent();
    public static final ScreenEvent actionThreeEvent = new ScreenEvent();
    public static final ScreenEvent actionEightEvent = new ScreenEvent();

    // The names SettingsFragment reads, after the rows that send them (SettingsViewModel, ActionLambda ids).
    /** Logout row, id 0. */
    public static final ScreenEvent logout = actionZeroEvent;
    /** Location row, id 1. */
    public static final ScreenEvent locationSettings = actionOneEvent;
    /** Language row, id 2. */
    public static final ScreenEvent changeLanguage = actionTwoEvent;
    /** Help centre row, id 3. */
    public static final ScreenEvent helpCenter = actionThreeEvent;
    /** Rate the app row, id 4. */
    public static final ScreenEvent rateApp = actionFourEvent;
    /** Contact us row, id 5: the feedback form. */
    public static final ScreenEvent feedback = actionFiveEvent;
    /** Buy membership (expired banner id 6, logged-out row id 12): opens the membership web page. */
    public static final ScreenEvent contactSupport = actionSixEvent;
    /** Activate membership (expired banner id 7, logged-out row id 13): the membership screens. */
    public static final ScreenEvent membership = actionSevenEvent;
    /** Memberships row, id 10: the membership list. */
    public static final ScreenEvent coupons = actionTenEvent;
    /** Account details row, id 9. */
    public static final ScreenEvent account = actionNineEvent;
    /** Savings row, id 8: the savings history. */
    public static final ScreenEvent explore = actionEightEvent;
    /** Log in (logged-out row, id 11). */
    public static final ScreenEvent login = actionElevenEvent;
    /** Push notifications switched on. */
    public static final ScreenEvent notifications = toggleOnEvent;
    /** The logout dialog's positive button (SettingsFragment.onConfirm). */
    public static final ScreenEvent logoutConfirmed = additionalEvent;
}
