/*
 * Chooses by kind what get builds: kind 0, the value create fixes, gives a new GetScaleUnitUseCase
 * around the provider's WeightLogRepository, and any other kind gives a new b_2 around a
 * CalorieTrackerRepositoryImpl from that same provider.
 */
package app.factory3;

import app.weightlog.data.WeightLogRepository;
import calorietracker.CalorieTrackerRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Provider;
import zendesk.classic.messaging.b_2;

public final class MessagingFactory implements Factory {
    public final int kind;
    /**
     * Raw provider whose expected value type depends on kind; a mismatch fails at the cast in get
     * with ClassCastException.
     */
    public final Provider repositoryProvider;

    public MessagingFactory(Provider repositoryProvider2, int kind) {
        this.kind = kind;
        this.repositoryProvider = repositoryProvider2;
    }

    public static MessagingFactory create(Provider repositoryProvider2) {
        return new MessagingFactory(repositoryProvider2, 0);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                WeightLogRepository weightLogRepository = (WeightLogRepository) repositoryProvider.get();
                return new GetScaleUnitUseCase(weightLogRepository);
            default:
                CalorieTrackerRepositoryImpl calorieTrackerRepositoryImpl = (CalorieTrackerRepositoryImpl) repositoryProvider.get();
                return new b_2(calorieTrackerRepositoryImpl);
        }
    }
}
