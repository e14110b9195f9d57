/*
 * Dagger factory producing status resolvers backed by a HealthDataInserter supplied on demand.
 */
package app.data.repository;

import app.health.store.HealthDataInserter;
import app.health.store.ReminderDaoFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() wraps the current HealthDataInserter in a new SolriLorStatusResolver.
 */
public final class RepositoryFactory implements Factory {
    /**
     * Queried anew on each get(), so whether two resolvers share an inserter depends on what this
     * provider returns.
     */
    public final Provider<HealthDataInserter> repository;

    public RepositoryFactory(Provider<HealthDataInserter> provider) {
        this.repository = provider;
    }

    public static RepositoryFactory create(ReminderDaoFactory provider) {
        return new RepositoryFactory(provider);
    }

    @Override
    public final Object get() {
        return new SolriLorStatusResolver(this.repository.get());
    }
}
