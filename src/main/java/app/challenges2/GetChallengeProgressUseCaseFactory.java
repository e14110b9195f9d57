/*
 * Supplies a fresh GetChallengeProgressUseCase on every get() call, each built over whatever
 * ChallengeDataSource the stored provider returns at that moment.
 */
package app.challenges2;

import app.challenges.ChallengeDataSource;
import challenges.repository.BindingFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetChallengeProgressUseCaseFactory implements Factory {
    public final Provider<ChallengeDataSource> provider;

    public GetChallengeProgressUseCaseFactory(Provider<ChallengeDataSource> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    /**
     * The binding factory is cast straight to Provider, so it must implement that interface or the
     * cast throws ClassCastException at creation.
     */
    public static GetChallengeProgressUseCaseFactory create(BindingFactory repositoryFactory) {
        return new GetChallengeProgressUseCaseFactory((Provider) repositoryFactory);
    }

    @Override
    public final Object get() {
        ChallengeDataSource repository = this.provider.get();
        return new GetChallengeProgressUseCase(repository);
    }
}
