package app.repo;

import app.navigation.HomeNavigator;

import com.obralix.coupons.ui.home.FragmentStackManager;
import app.prefs.PreferenceStore;

import locale.LocaleHelper;

/**
 * The language the user picks on the language screen: it is kept (PREF_KEY_CACHED_LOCALE, which
 * LanguageResolver reads first and LocaleHelper applies at every start), applied to the app, and
 * the app starts again from Home in it, as a fresh task that closes the language screen and the old
 * Home.
 */
public final class LocaleRepository {
    public final PreferenceStore preferences;
    public final LocaleHelper localeHelper;
    public final HomeNavigator navigator;

    public LocaleRepository(PreferenceStore preferences, LocaleHelper localeHelper, HomeNavigator navigator) {
        this.preferences = preferences;
        this.localeHelper = localeHelper;
        this.navigator = navigator;
    }

    public final void setLocale(String locale) {
        preferences.putString("PREF_KEY_CACHED_LOCALE", locale);
        localeHelper.setLocale(locale);
        // As AppNavigator.restartHome: the new Home starts at Explore with no back stacks kept.
        navigator.store.latestTab = FragmentStackManager.Tab.EXPLORE;
        navigator.store.stacks.clear();
        navigator.launchDefault();
    }
}
