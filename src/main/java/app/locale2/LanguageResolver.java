/*
 * Works out which language code the app should use. It starts from the value stored under
 * PREF_KEY_CACHED_LOCALE in the query's settings, or from the query locale's own language if
 * nothing is stored. When the DeviceInfo asks for the system language, the device's first locale
 * replaces that value.
 */
package app.locale2;

import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;

import android.os.Build;

import app.device.DeviceInfo;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.locale3.LocaleSettings;

import app.query.QueryHolder;

public final class LanguageResolver {
    public final QueryHolder settings;
    public final DeviceInfo localeOverride;

    public LanguageResolver(QueryHolder queryHolder, DeviceInfo deviceInfo) {
        this.settings = queryHolder;
        this.localeOverride = deviceInfo;
    }

    public final String resolveLanguage() {
        LocaleSettings localeSettings = this.settings.query;
        Locale locale = localeSettings.locale;
        String language = locale.getLanguage();
        // The locale's language is passed as the default, so a missing key yields it; the null
        // check below covers the getter still returning null.
        String cachedLanguage = localeSettings.settings.getString2("PREF_KEY_CACHED_LOCALE", language);
        if (cachedLanguage == null) {
            cachedLanguage = locale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(cachedLanguage, "getLanguage(...)");
        }
        // The device's first locale wins when this is switched on.
        if (this.localeOverride.useSystemLanguage()) {
            LocaleListCompat localeList = LocaleListCompat.getEmptyLocaleList();
            // Only entry 0 is used. On API 24 and up the list comes from LocaleList.getDefault(); below that it is
            // built from Locale.getDefault() alone.
            Locale systemLocale = (Build.VERSION.SDK_INT >= 24 ? LocaleListCompat.wrap(LocaleList.getDefault()) : LocaleListCompat.create(Locale.getDefault())).get(0);
            String systemLanguage;
            if (systemLocale != null) {
                systemLanguage = systemLocale.getLanguage();
            } else {
                systemLanguage = null;
            }
            // With no first entry or a null language, the cached value stands; e.g. cached "de",
            // device "fr" with the switch on returns "fr".
            if (systemLanguage != null) {
                cachedLanguage = systemLanguage;
            }
        }
        return cachedLanguage;
    }
}
