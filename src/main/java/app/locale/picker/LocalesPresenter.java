/*
 * Builds the rows of a locale picker from two parallel resource string arrays and publishes them
 * as one LocalesReceived state. The constructor reads both arrays once. Each refresh call asks the
 * LanguageResolver for the current language code, pairs the two arrays' entries by position, marks
 * the row whose code matches, and hands the new list to emit from ViewModelBase.
 */
package app.locale.picker;

import app.locale.LocaleUiItem;

import app.locale2.LanguageResolver;

import app.repo.LocaleRepository;

import app.resources.ResourceProvider;

import app.viewmodel.ViewModelBase;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LocalesPresenter extends ViewModelBase {
    public final LocaleRepository repository;
    public final LanguageResolver preferences;
    public final List defaultLocales;
    public final List selectedLocales;


    public LocalesPresenter(LocaleRepository repository, LanguageResolver preferences, ResourceProvider resourceProvider, Handler handler) {
        super(handler);
        this.repository = repository;
        this.preferences = preferences;
        this.defaultLocales = java.util.Arrays.asList(resourceProvider.getStringArray(2130903041));
        // Read by position in refresh, so this array must hold at least as many entries as
        // defaultLocales.
        this.selectedLocales = java.util.Arrays.asList(resourceProvider.getStringArray(2130903042));
    }

    @Override
    public final void refresh() {
        String currentLocaleCode = this.preferences.resolveLanguage();
        List<String> list = this.defaultLocales;
        ArrayList localeUiItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index >= 0) {
                String key = (String) obj;
                // Exact, case-sensitive match because ignoreCase is false: with current code "de",
                // entry "de" is selected and "DE" is not.
                boolean isSelected = StringsKt.equals(key, currentLocaleCode, false);
                localeUiItems.add(new LocaleUiItem(key, (String) this.selectedLocales.get(index), isSelected));
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        emit(new LocalesReceived(localeUiItems));
    }
}
