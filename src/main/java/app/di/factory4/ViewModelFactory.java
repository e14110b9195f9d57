package app.di.factory4;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Each get() builds a new PridaTroStore around a middleware taken from the provider.
 */
public final class ViewModelFactory implements Factory {
    public final Provider repositoryProvider;

    public ViewModelFactory(Provider provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        PridaTroMiddleware middleware = (PridaTroMiddleware) repositoryProvider.get();
        return new PridaTroStore(middleware);
    }
}
