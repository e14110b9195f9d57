/*
 * Dagger factory keyed by id: 0 (ofDatabase) builds a TrainingsLocalStore over a
 * TrainingsDatabase, and any other id (ofRepository) builds an AddStepDataPointsUseCase from a
 * HealthStepsDataSource.
 */
package app.factory9;

import app.di.factory8.AddStepDataPointsUseCase;
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import health.HealthStepsDataSource;

public final class DatabaseProviderFactory implements Factory {
    public final int id;
    public final Provider provider;

    public DatabaseProviderFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    public static DatabaseProviderFactory ofDatabase(Provider provider) {
        return new DatabaseProviderFactory(provider, 0);
    }

    public static DatabaseProviderFactory ofRepository(Provider provider) {
        return new DatabaseProviderFactory(provider, 1);
    }

    @Override
    public final Object get() {
        // Each get call reads the provider anew and creates a new object, so this class keeps
        // nothing between calls.
        switch (this.id) {
            case 0:
                return new TrainingsLocalStore((TrainingsDatabase) this.provider.get());
            default:
                return new AddStepDataPointsUseCase((HealthStepsDataSource) this.provider.get());
        }
    }
}
