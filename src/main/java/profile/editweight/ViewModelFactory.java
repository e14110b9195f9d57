/*
 * Dagger factory that builds a new WeightMapperDependencies on each get call. Its action
 * dispatcher, localized strings and UI effect dispatcher each come from a separate provider.
 */
package profile.editweight;

import app.redux.ActionDispatcher;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<UiEffectDispatcher> uiEffectDispatcherProvider;

    public ViewModelFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<LocalizedStrings> localizedStringsProvider, Provider<UiEffectDispatcher> uiEffectDispatcherProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in argument order on every call, so each result holds whatever
        // instances they return at that moment.
        return new WeightMapperDependencies(this.actionDispatcherProvider.get(), this.localizedStringsProvider.get(), this.uiEffectDispatcherProvider.get());
    }
}
