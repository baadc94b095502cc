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
}
