package navigation;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class DualDependencyFactory implements Factory {
    public final Provider<ActionDispatcher> navigationProvider;
    public final Provider<LocalizedStrings> repositoryProvider;

    public DualDependencyFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.navigationProvider = provider;
        this.repositoryProvider = provider2;
    }

    /**
     * The dispatcher is resolved before the strings, but BannerProvider takes strings first and
     * the dispatcher second. Keep that argument order.
     */
    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.navigationProvider.get();
        LocalizedStrings localizedStrings = this.repositoryProvider.get();
        return new BannerProvider(localizedStrings, actionDispatcher);
    }
}
