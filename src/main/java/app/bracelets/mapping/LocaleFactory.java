/*
 * Combines three injected values into a RelativeTimeFormatter. Each get() reads the date-format,
 * label and locale-info providers once each, in that order, and returns a new formatter.
 * ScreenFactory calls get() directly to feed its mapper.
 */
package app.bracelets.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.formatting2.DateFormatProvider;
import app.formatting2.TitledLabel;
import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.locale.formatting.LocaleInfo;

public final class LocaleFactory implements Factory {
    public final Provider<TitledLabel> themeProvider;
    public final Provider<LocaleInfo> prefsProvider;
    public final Provider<DateFormatProvider> localeProvider;

    /**
     * localeProvider holds the DateFormatProvider source, themeProvider the TitledLabel source and
     * prefsProvider the LocaleInfo source, whatever their names suggest.
     */
    public LocaleFactory(SingleProviderFactory locale, KindSwitchFactory theme, Provider prefs) {
        this.localeProvider = locale;
        this.themeProvider = theme;
        this.prefsProvider = prefs;
    }

    @Override
    public final Object get() {
        DateFormatProvider dateFormatProvider = (DateFormatProvider) localeProvider.get();
        TitledLabel label = (TitledLabel) themeProvider.get();
        LocaleInfo localeInfo = (LocaleInfo) prefsProvider.get();
        return new RelativeTimeFormatter(dateFormatProvider, label, localeInfo);
    }
}
