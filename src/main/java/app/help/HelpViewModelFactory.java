/*
 * Dagger factory whose get() builds IdealWeightMapperParams from an ActionDispatcher provider and
 * a HelpRepositoryFactory; each call asks both again, so every result carries its own
 * IdealWeightLocalization.
 */
package app.help;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class HelpViewModelFactory implements Factory {

    public final HelpRepositoryFactory localizationFactory;

    public final Provider<ActionDispatcher> dispatcherProvider;

    public HelpViewModelFactory(Provider provider, HelpRepositoryFactory helpRepositoryFactory) {
        this.dispatcherProvider = provider;
        this.localizationFactory = helpRepositoryFactory;
    }

    @Override
    public final Object get() {
        // HelpRepositoryFactory.get() is declared to return Object, so the cast is required; that
        // method only builds IdealWeightLocalization.
        return new IdealWeightMapperParams(this.dispatcherProvider.get(), (IdealWeightLocalization) this.localizationFactory.get());
    }
}
