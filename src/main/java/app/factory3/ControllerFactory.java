package app.factory3;

import app.compat.NorteTixAction;
import app.ui.widgets.CaloriesDependencies;
import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

public final class ControllerFactory implements Factory {
    public final int kind;
    public final Provider repositoryProvider;

    public ControllerFactory(Provider repositoryProvider2, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider2;
    }

    /**
     * create always picks kind 0; any other kind needs a provider that is an InstanceFactory.
     */
    public static ControllerFactory create(Provider repositoryProvider2) {
        return new ControllerFactory(repositoryProvider2, 0);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                WeightLogRepository weightLogRepository = (WeightLogRepository) repositoryProvider.get();
                return new GetScaleSettingsUseCase(weightLogRepository);
            default:
                // Reads field a of the InstanceFactory directly instead of calling get, so the provider must
                // be that type or the cast throws.
                NorteTixAction norteTixAction = (NorteTixAction) ((InstanceFactory) repositoryProvider).a;
                return new CaloriesDependencies(norteTixAction);
        }
    }
}
