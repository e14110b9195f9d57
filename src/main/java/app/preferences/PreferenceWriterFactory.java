/*
 * Dagger factory that builds a new AppSettingsPreferences on each get. It uses provided
 * SharedPreferences and LocaleInfo plus a newly created ImperialLocaleChecker.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.locale.formatting.LocaleInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import profile.chart.ImperialLocaleChecker;

public final class PreferenceWriterFactory implements Factory {
   public final Provider<SharedPreferences> preferencesProvider;
   public final Provider<LocaleInfo> localeInfoProvider;

   public PreferenceWriterFactory(Provider preferencesProvider, Provider localeInfoProvider) {
      this.preferencesProvider = preferencesProvider;
      this.localeInfoProvider = localeInfoProvider;
   }

   @Override
   public final Object get() {
      // Each get calls both providers once, preferences first, and never caches the
      // AppSettingsPreferences it returns.
      SharedPreferences preferences = this.preferencesProvider.get();
      LocaleInfo localeInfo = this.localeInfoProvider.get();
      // A new checker is created for every get, so no checker is shared between the instances
      // built here.
      ImperialLocaleChecker localeChecker = new ImperialLocaleChecker();
      return new AppSettingsPreferences(preferences, localeInfo, localeChecker);
   }
}
