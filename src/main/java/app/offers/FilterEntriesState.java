package app.offers;

/**
 * The offer filter entries kept with the search settings in {@link offers.storage.SettingsHolder}.
 * Nothing reads or fills them yet, so the class carries no members.
 */
public class FilterEntriesState {
}
