/*
 * Chooses by kind between a new SetScaleMeasurementSystemUseCase around the provider's
 * WeightLogRepository for kind 0, and a fixed Boolean.FALSE for any other kind.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;
import messaging.attachments.ChapterHost;

public final class FlagFactory implements Factory {
    public final int kind;
    public final Provider repositoryProvider;

    public FlagFactory(Provider repositoryProvider2, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider2;
    }

    /**
     * create always picks kind 0; the other branch needs a provider that is an InstanceFactory instance.
     */
    public static FlagFactory create(Provider repositoryProvider2) {
        return new FlagFactory(repositoryProvider2, 0);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                WeightLogRepository weightLogRepository = (WeightLogRepository) repositoryProvider.get();
                return new SetScaleMeasurementSystemUseCase(weightLogRepository);
            // Reads field a as a ChapterHost and calls f on it; getClass on f's result throws
            // NullPointerException when that result is null, so such a failure surfaces here
            // instead of FALSE being returned.
            default:
                ((ChapterHost) ((InstanceFactory) repositoryProvider).a).f().getClass();
                return Boolean.FALSE;
        }
    }
}
