/*
 * Factory that, on each get, pulls an AppDataRepository from the stored provider and wraps it in a
 * new BraceletsQueryFour; create is only a static shorthand for the constructor.
 */
package app.bracelets;

import app.repository.AppDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory {
    public final Provider<AppDataRepository> repositoryProvider;

    public RepositoryFactory(Provider<AppDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static RepositoryFactory create(Provider<AppDataRepository> provider) {
        return new RepositoryFactory(provider);
    }

    @Override
    public final Object get() {
        return new BraceletsQueryFour(this.repositoryProvider.get());
    }
}
