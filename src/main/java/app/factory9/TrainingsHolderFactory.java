/*
 * Dagger factory that builds a new TrainingsDatabaseHolder around the TrainingsDatabase from its
 * provider on every get call, and caches nothing itself.
 */
package app.factory9;

import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingsHolderFactory implements Factory {
    public final Provider<TrainingsDatabase> databaseProvider;

    public TrainingsHolderFactory(Provider<TrainingsDatabase> database) {
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        return new TrainingsDatabaseHolder(this.databaseProvider.get());
    }
}
