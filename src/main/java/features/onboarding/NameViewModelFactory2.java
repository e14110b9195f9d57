/*
 * Dagger factory that, on every get(), pulls an ActionDispatcher and LocalizedStrings from its two
 * providers and builds a new NameViewStateMapper.
 */
package features.onboarding;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class NameViewModelFactory2 implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public NameViewModelFactory2(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    @Override
    public Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // The mapper takes the strings first and the dispatcher second, which is the reverse of
        // this factory's constructor and field order.
        return new NameViewStateMapper(localizedStrings, actionDispatcher);
    }
}
