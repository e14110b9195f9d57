package app.di.factory4;

import dagger.internal.Factory;

import zenviria.redux.ProviderHolder;

/**
 * Each get() builds a new PridaTroStore around a middleware taken from the provider.
 */
public final class ViewModelFactory implements Factory {
    public final ProviderHolder repositoryProvider;

    public ViewModelFactory(ProviderHolder provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        PridaTroMiddleware middleware = (PridaTroMiddleware) repositoryProvider.get();
        PridaTroStore store = new PridaTroStore(middleware);
        return store;
    }
}
