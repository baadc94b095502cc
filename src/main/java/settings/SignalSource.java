package settings;

/** The kind of a row of the settings list, one for each {@link SettingsItem} class. */
public enum SignalSource {
    TITLE,
    ARROW_ITEM,
    TOGGLE,
    NOT_LOGGED_IN,
    EXPIRED_MEMBERSHIP,
    APP_VERSION,
    LOGOUT
}
