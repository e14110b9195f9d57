/*
 * Dagger factory keyed by id: 0 (ofDatabase) builds a TrainingsLocalStore from a
 * TrainingsDatabase, 1 (ofActions) a ClearAllDataUseCaseAdapter from a BmiRepository, and 2
 * (ofMapper) a GetAndActualizeDailyInsightUseCase from a ConsentsDataSource. It uses the same id
 * layout as ContextProviderFactory with different products, and each get call returns a new
 * object.
 */
package app.factory9;

import app.di.adapter.GetAndActualizeDailyInsightUseCase;
import app.di.factory8.ClearAllDataUseCaseAdapter;
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase;
import consents.data.ConsentsDataSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import health.BmiRepository;

public final class ThreeWayProviderFactory implements Factory {
    public final int id;
    public final Provider provider;

    public ThreeWayProviderFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    public static ThreeWayProviderFactory ofDatabase(Provider provider) {
        return new ThreeWayProviderFactory(provider, 0);
    }

    public static ThreeWayProviderFactory ofActions(Provider provider) {
        return new ThreeWayProviderFactory(provider, 1);
    }

    public static ThreeWayProviderFactory ofMapper(Provider provider) {
        return new ThreeWayProviderFactory(provider, 2);
    }

    @Override
    public final Object get() {

        // The cast in each branch is the only check that the provider matches the id; a mismatch
        // throws ClassCastException when get runs.
        switch (this.id) {
            case 0:
                return new TrainingsLocalStore((TrainingsDatabase) this.provider.get());
            case 1:
                return new ClearAllDataUseCaseAdapter((BmiRepository) this.provider.get());
            default:
                return new GetAndActualizeDailyInsightUseCase((ConsentsDataSource) this.provider.get());
        }
    }
}
