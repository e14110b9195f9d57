/*
 * Creates a TrainingsRepositoryImpl from a BraceletsDatabase and a TimeProvider, asking both
 * providers again on every get() call.
 */
package app.band;

import app.clock.TimeProviderFactory;
import app.domain.model.TimeProvider;

import com.jalvivo.obvibex.databracelets.database.BraceletsDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseFactory implements Factory {
    public final Provider<BraceletsDatabase> databaseProvider;
    public final Provider<TimeProvider> sourceProvider;

    public DatabaseFactory(Provider databaseProvider, TimeProviderFactory timeProviderFactory) {
        this.databaseProvider = databaseProvider;
        // The cast is unchecked because it goes through a raw Provider. The real type check
        // happens in get(), when the result is assigned to a TimeProvider variable, and a mismatch
        // throws ClassCastException there.
        this.sourceProvider = (Provider<TimeProvider>) (Provider) timeProviderFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        BraceletsDatabase braceletsDatabase = this.databaseProvider.get();
        TimeProvider timeProvider = this.sourceProvider.get();
        return new TrainingsRepositoryImpl(braceletsDatabase, timeProvider);
    }
}
