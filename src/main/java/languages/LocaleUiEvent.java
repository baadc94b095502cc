package languages;

import app.events.AccountEvent;

/** One-off events of the language screen. */
public abstract class LocaleUiEvent extends AccountEvent {
}
