/*
 * Creates a new BannerProvider on each get() from the current ActionDispatcher and
 * LocalizedStrings.
 */
package navigation;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class DualDependencyFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public DualDependencyFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // BannerProvider takes the strings first and the dispatcher second, the reverse of the
        // constructor and fetch order, so the arguments must stay in this order.
        return new BannerProvider(localizedStrings, actionDispatcher);
    }
}
