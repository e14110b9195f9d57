/*
 * Wires a NorteTixSettingsFragment. The constructor assembles one SettingsViewStateStoreFactory
 * around a SettingsViewModelFactory, feeding it the program access repository, a calendar
 * ViewModelFactory, the action dispatcher and LocalizedStrings providers, and a
 * DualDependencyFactory. inject hands that one store factory to every fragment and adds a router
 * built per call.
 */
package app.injection;

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsFragment;
import app.redux.ActionDispatcher;
import app.compose.settings.SettingsViewModelFactory;
import app.compose.settings.SettingsViewStateStoreFactory;
import app.locale.formatting.LocalizedStrings;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import navigation.DualDependencyFactory;
import programaccess.PreferencesProvider;
import programaccess.ProgramKeyOverrideHolderProvider;
import app.nortetix.calendar.ViewModelFactory;

public final class NorteTixSettingsMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;
    /**
     * Built once in the constructor and shared by every fragment this injector instance handles.
     */
    public final SettingsViewStateStoreFactory injector;

    public NorteTixSettingsMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
        // PreferencesProvider and ProgramKeyOverrideHolderProvider are created here for each
        // injector instead of being taken from the app component.
        PreferencesProvider preferencesProvider = new PreferencesProvider();
        ProgramKeyOverrideHolderProvider programAccessFactory = new ProgramKeyOverrideHolderProvider();
        Provider<ActionDispatcher> provider = appComponent.actionDispatcherProvider;
        // The calendar ViewModelFactory combines the action dispatcher provider with appModule3
        // and preferencesModule from the app component.
        ViewModelFactory viewModelFactory = new ViewModelFactory(provider, appComponent.appModule3, appComponent.preferencesModule);
        Provider<LocalizedStrings> provider2 = appComponent.connectivityProvider2;
        // The action dispatcher and LocalizedStrings providers go to SettingsViewModelFactory
        // directly and again through the DualDependencyFactory built from that same pair.
        this.injector = new SettingsViewStateStoreFactory(appComponent.reusableScope, new SettingsViewModelFactory(preferencesProvider, appComponent.programAccessRepository, programAccessFactory, viewModelFactory, provider, provider2, new DualDependencyFactory(provider, provider2)));
    }

    @Override
    public final void inject(Object obj) {
        NorteTixSettingsFragment norteTixSettingsFragment = (NorteTixSettingsFragment) obj;
        norteTixSettingsFragment.viewModelFactory = this.injector;
        // The router is made on each inject, over the app's one UI effect dispatcher.
        norteTixSettingsFragment.router = new app.factories3.UiEffectProvider(this.appComponent.uiEffectDispatcherProvider.get());
    }
}
