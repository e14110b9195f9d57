/*
 * Dagger factory that, on each get call, reads the TrainingsDatabase provider and wraps the
 * database in a new TrainingsProgressLocalStore; no instance is kept between calls.
 */
package app.factory9;

import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingsDaoProviderFactory implements Factory {
    public final Provider<TrainingsDatabase> databaseProvider;

    public TrainingsDaoProviderFactory(Provider<TrainingsDatabase> database) {
        this.databaseProvider = database;
    }

    @Override
    public final Object get() {
        return new TrainingsProgressLocalStore((TrainingsDatabase) this.databaseProvider.get());
    }
}
