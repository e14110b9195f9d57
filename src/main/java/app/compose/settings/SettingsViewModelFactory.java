/*
 * A Dagger factory that holds seven dependency sources and builds the settings view-state mapper
 * from them. Its get() draws one value from each held provider, adds a new PridaTroFocusChecker
 * and the NetworkErrorMapper held by NetworkModuleFactory.HolderSingleton, and passes all nine to
 * the mapper constructor in a fixed order.
 */
package app.compose.settings;

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsViewStateMapper;

import app.locale.formatting.LocalizedStrings;

import app.nortetix.calendar.ProgramStagesViewStateMapper;
import app.nortetix.calendar.ViewModelFactory;

import app.policy2.NetworkModuleFactory;
import app.policy2.NetworkErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import navigation.BannerProvider;
import navigation.DualDependencyFactory;

import programaccess.NorteTixKeyChecker;
import programaccess.NorteTixKeyCheckerProvider;
import programaccess.PreferencesProvider;
import programaccess.ProgramAccessChecker;
import programaccess.ProgramKeyOverrideHolder;
import programaccess.ProgramKeyOverrideHolderProvider;
import programaccess.PridaTroFocusChecker;

import app.redux.ActionDispatcher;

/**
 * Dagger factory for NorteTixSettingsViewStateMapper. Each get() builds a new mapper and
 * pulls from every provider again.
 */
public final class SettingsViewModelFactory implements Factory {
    public final Provider<LocalizedStrings> syncProvider;
    public final PreferencesProvider viewModelProvider;
    public final Provider<ActionDispatcher> profileProvider;
    /**
     * The constructor takes a NorteTixKeyCheckerProvider for this field, so that type has to be
     * usable as a Provider<NorteTixKeyChecker>.
     */
    public final Provider<NorteTixKeyChecker> stateProvider;
    public final DualDependencyFactory moduleProvider;
    public final ProgramKeyOverrideHolderProvider repoProvider;
    public final ViewModelFactory contextProvider;


    /**
     * profileProvider and syncProvider come in as raw Provider values but are stored as typed
     * ones. If a provider yields the wrong type, the error shows up only when the mapper uses it,
     * not here.
     */
    public SettingsViewModelFactory(PreferencesProvider viewModelProvider,
            NorteTixKeyCheckerProvider stateProvider,
            ProgramKeyOverrideHolderProvider repoProvider,
            ViewModelFactory contextProvider,
            Provider profileProvider,
            Provider syncProvider,
            DualDependencyFactory
                    moduleProvider) {
        this.viewModelProvider = viewModelProvider;
        this.stateProvider = stateProvider;
        this.repoProvider = repoProvider;
        this.contextProvider = contextProvider;
        this.profileProvider = profileProvider;
        this.syncProvider = syncProvider;
        this.moduleProvider = moduleProvider;
    }


    @Override
    public final Object get() {
        // The argument order must match the mapper constructor. PridaTroFocusChecker is created
        // fresh on each call, and NetworkErrorMapper comes from HolderSingleton, not from a
        // constructor provider. Three provider results are cast, so those providers must yield
        // exactly these types.
        return new NorteTixSettingsViewStateMapper(
                (ProgramAccessChecker) this.viewModelProvider.get(), this.stateProvider.get(),
                (ProgramKeyOverrideHolder) this.repoProvider.get(), new PridaTroFocusChecker(),
                (ProgramStagesViewStateMapper) this.contextProvider.get(),
                (NetworkErrorMapper) NetworkModuleFactory.HolderSingleton.instance.get(), this.profileProvider.get(),
                this.syncProvider.get(),
                (BannerProvider) this.moduleProvider.get());
    }
}
