/*
 * Resolves four dependencies from its providers and hands them, in that order, to the
 * PelviVanViewModel constructor. The first provider may be a Dagger DelegateFactory, the type
 * Dagger uses to wire a dependency cycle before its target exists.
 */
package band.settings;

import app.bracelets.mapping.PelviVanMapperDependencies;
import app.bracelets.mapping.UserSettingsFactory;
import app.chat.factory.GlobalStateMachine;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;

/**
 * Dagger factory for PelviVanViewModel. Every get() builds a new view model; nothing is cached
 * here, so each injection gets its own instance.
 */
public final class ScreenStateFactory implements Factory<PelviVanViewModel> {
    public final Provider<GlobalStateMachine> configProvider;
    public final UserSettingsFactory sessionProvider;
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;

    @Override
    public final PelviVanViewModel get() {
        // Providers are read inside get(), not in the constructor, so a DelegateFactory only needs
        // its delegate set by the time a view model is first requested.
        final GlobalStateMachine globalStateMachine = this.configProvider.get();
        // The result of sessionProvider.get() is cast. Any other runtime type throws
        // ClassCastException here, before the view model is built.
        final PelviVanMapperDependencies pelviVanMapperDependencies = (PelviVanMapperDependencies) this.sessionProvider.get();
        
        final ActionDispatcher actionDispatcher = this.repositoryProvider.get();
        final UiEffectsProvider uiEffectsProvider = this.uiEffectsProviderProvider.get();
        return new PelviVanViewModel(globalStateMachine, pelviVanMapperDependencies, actionDispatcher, uiEffectsProvider);
    }
    
    public ScreenStateFactory(final dagger.internal.DelegateFactory configProvider, final UserSettingsFactory sessionProvider, final Provider repositoryProvider, final Provider uiEffectsProviderProvider) {
        super();
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
    }
}
