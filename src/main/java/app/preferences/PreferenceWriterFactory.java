package app.preferences;

import android.content.SharedPreferences;

import app.locale.formatting.LocaleInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import profile.chart.ImperialLocaleChecker;

public final class PreferenceWriterFactory implements Factory {
   public final Provider<SharedPreferences> preferencesProvider;
   public final Provider<LocaleInfo> settingsProvider;

   public PreferenceWriterFactory(Provider preferencesProvider, Provider settingsProvider) {
      this.preferencesProvider = preferencesProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      SharedPreferences preferences = this.preferencesProvider.get();
      LocaleInfo localeInfo = this.settingsProvider.get();
      // A fresh checker is built on every call rather than taken from a provider.
      ImperialLocaleChecker localeChecker = new ImperialLocaleChecker();
      return new AppSettingsPreferences(preferences, localeInfo, localeChecker);
   }
}
