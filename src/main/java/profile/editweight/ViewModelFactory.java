package profile.editweight;

import app.redux.ActionDispatcher;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The field names do not match the types they provide, so go by the types.
 */
public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> statusProvider;
    public final Provider<LocalizedStrings> detailsProvider;
    public final Provider<UiEffectDispatcher> unitsProvider;

    public ViewModelFactory(Provider<ActionDispatcher> statusProvider, Provider<LocalizedStrings> detailsProvider, Provider<UiEffectDispatcher> unitsProvider) {
        this.statusProvider = statusProvider;
        this.detailsProvider = detailsProvider;
        this.unitsProvider = unitsProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new WeightMapperDependencies. Providers are read left to right:
        // dispatcher, strings, effect dispatcher.
        return new WeightMapperDependencies(this.statusProvider.get(), this.detailsProvider.get(), this.unitsProvider.get());
    }
}
