package languages;

/** Closes the language screen. */
public final class LocaleCancelEvent extends LocaleUiEvent {
    public static final LocaleCancelEvent INSTANCE = new LocaleCancelEvent();
}
