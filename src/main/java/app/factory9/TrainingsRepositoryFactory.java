/*
 * Dagger factory whose get reads the TrainingsDatabase provider and returns a new
 * TrainingsLocalStoreImpl over it each time; this class keeps no instance.
 */
package app.factory9;

import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingsRepositoryFactory implements Factory {
    public final Provider<TrainingsDatabase> databaseProvider;

    public TrainingsRepositoryFactory(Provider<TrainingsDatabase> database) {
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        return new TrainingsLocalStoreImpl(this.databaseProvider.get());
    }
}
