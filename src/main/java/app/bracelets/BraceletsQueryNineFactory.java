package app.bracelets;

import app.repository.AppDataRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This class is used to create new instances of {@link BraceletsQueryNine}.
 * It takes an instance of {@link AppDataRepository} as a dependency.
 */
public final class BraceletsQueryNineFactory implements Factory {
    public final Provider<AppDataRepository> provider;

    public BraceletsQueryNineFactory(Provider<AppDataRepository> provider) {
        this.provider = provider;
    }

    /**
     * Each call asks the provider again and builds a new BraceletsQueryNine, so callers never
     * share an instance through this factory.
     */
    @Override
    public final Object get() {
        return new BraceletsQueryNine(this.provider.get());
    }
}
