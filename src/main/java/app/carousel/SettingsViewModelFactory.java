/*
 * Builds a new WelcomeStoriesStateMapper on every get() from four collaborators: a settings
 * view-state mapper, an intensity checker, an access checker and localized strings. Nothing is
 * cached, so each call asks every provider again.
 */
package app.carousel;

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsViewStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import programaccess.PreferencesModule;
import programaccess.PreferencesProvider;
import programaccess.ProgramAccessChecker;
import programaccess.ProgressIntensityChecker;

public final class SettingsViewModelFactory implements Factory {

    /**
     * Fully qualified because it shares its simple name with this class. Its get() result is cast
     * to NorteTixSettingsViewStateMapper.
     */
    public final app.compose.settings.SettingsViewModelFactory settingsProvider;

    public final Provider<ProgressIntensityChecker> intensityCheckerProvider;

    /**
     * Typed PreferencesProvider, yet its get() result is cast to ProgramAccessChecker for the
     * mapper's third argument.
     */
    public final PreferencesProvider preferencesProvider;

    public final Provider<LocalizedStrings> stringsProvider;

    public SettingsViewModelFactory(app.compose.settings.SettingsViewModelFactory settingsProvider, PreferencesModule intensityCheckerProvider, PreferencesProvider preferencesProvider, Provider stringsProvider) {
        this.settingsProvider = settingsProvider;
        // A PreferencesModule is stored as the ProgressIntensityChecker provider, so it must be
        // assignable to that Provider field.
        this.intensityCheckerProvider = intensityCheckerProvider;
        this.preferencesProvider = preferencesProvider;
        this.stringsProvider = stringsProvider;
    }

    /**
     * Java evaluates arguments left to right, so the four providers are queried in this order.
     * stringsProvider supplies the LocalizedStrings argument. Each result is cast, and a wrong
     * type throws ClassCastException.
     */
    @Override
    public final Object get() {
        return new WelcomeStoriesStateMapper((NorteTixSettingsViewStateMapper) this.settingsProvider.get(), (ProgressIntensityChecker) this.intensityCheckerProvider.get(), (ProgramAccessChecker) this.preferencesProvider.get(), (LocalizedStrings) this.stringsProvider.get());
    }
}
