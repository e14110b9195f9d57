package app.carousel;

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsViewStateMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

import programaccess.PreferencesModule;
import programaccess.PreferencesProvider;
import programaccess.ProgramAccessChecker;
import programaccess.ProgressIntensityChecker;

/**
 * Dagger factory whose get() builds a new WelcomeStoriesStateMapper on every call. Nothing is
 * cached here.
 */
public final class SettingsViewModelFactory implements Factory {

    public final app.compose.settings.SettingsViewModelFactory settingsProvider;

    public final Provider<ProgressIntensityChecker> profileProvider;

    public final PreferencesProvider preferencesProvider;

    public final Provider<LocalizedStrings> analyticsProvider;

    public SettingsViewModelFactory(app.compose.settings.SettingsViewModelFactory settingsProvider, PreferencesModule profileProvider, PreferencesProvider preferencesProvider, Provider analyticsProvider) {
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Java evaluates arguments left to right, so the four providers are queried in this order.
     * analyticsProvider supplies the LocalizedStrings argument. Each result is cast, and a wrong
     * type throws ClassCastException.
     */
    @Override
    public final Object get() {
        return new WelcomeStoriesStateMapper((NorteTixSettingsViewStateMapper) this.settingsProvider.get(), (ProgressIntensityChecker) this.profileProvider.get(), (ProgramAccessChecker) this.preferencesProvider.get(), (LocalizedStrings) this.analyticsProvider.get());
    }
}
