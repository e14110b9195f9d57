/*
 * Dagger Factory whose get() builds a new RepositoryDataSource on every call, wrapping the
 * DietsRepository obtained from the CacheProvider given at construction.
 */
package app.factory8;

import app.diets.CacheProvider;

import diets.repository.DietsRepository;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    public final CacheProvider cacheProvider;

    public ViewModelFactory(CacheProvider dietsFactory) {
        this.cacheProvider = dietsFactory;
    }

    @Override
    public final Object get() {
        return new RepositoryDataSource((DietsRepository) cacheProvider.get());
    }
}
