/*
 * With kind 0, which create always uses, get builds a new SaveScaleMeasurementsUseCase around the
 * provider's WeightLogRepository; any other kind returns the provider's ScheduledExecutorService
 * itself after handing it to Preconditions.d.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Factory {
    public final int kind;
    public final Provider repositoryProvider;

    public ServiceFactory(Provider repositoryProvider, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceFactory create(Provider repositoryProvider) {
        return new ServiceFactory(repositoryProvider, 0);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                WeightLogRepository repo = (WeightLogRepository) repositoryProvider.get();
                return new SaveScaleMeasurementsUseCase(repo);
            default:
                // No new object is made in this branch: the executor the provider returns is
                // passed back to the caller, cast first so a wrong type throws ClassCastException.
                ScheduledExecutorService executor = (ScheduledExecutorService) repositoryProvider.get();
                Preconditions.d(executor);
                return executor;
        }
    }
}
