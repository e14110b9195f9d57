/*
 * Builds one of two objects from a single untyped provider, chosen by the kind given at
 * construction. Kind 0 yields an UpdateChallengeProgressUseCase over a ChallengeDataSource, and
 * any other kind yields WeekdayWeights over RecentDays. create always uses kind 0.
 */
package app.challenges2;

import app.challenges.ChallengeDataSource;
import app.domain.model.RecentDays;
import app.weekdays.WeekdayWeights;
import challenges.repository.BindingFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateChallengeProgressUseCaseFactory implements Factory {
    public final int kind;
    public final Provider provider;

    public UpdateChallengeProgressUseCaseFactory(Provider repositoryProvider, int i) {
        this.kind = i;
        this.provider = repositoryProvider;
    }

    public static UpdateChallengeProgressUseCaseFactory create(BindingFactory repositoryFactory) {
        return new UpdateChallengeProgressUseCaseFactory((Provider) repositoryFactory, 0);
    }

    @Override
    public final Object get() {
        // The provider's result is cast to the type the kind expects, so kind and provider must be
        // paired: a kind 1 factory fed a ChallengeDataSource provider throws ClassCastException
        // here.
        switch (this.kind) {
            case 0:
                ChallengeDataSource repository = (ChallengeDataSource) this.provider.get();
                return new UpdateChallengeProgressUseCase(repository);
            default:
                RecentDays recentDays = (RecentDays) this.provider.get();
                return new WeekdayWeights(recentDays);
        }
    }
}
