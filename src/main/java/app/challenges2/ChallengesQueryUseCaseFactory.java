/*
 * Supplies ChallengesQueryUseCase instances to the injection graph. The binding factory given to
 * create serves as the ChallengeDataSource provider, which each get() call queries before building
 * a new use case, so no instance is kept between calls.
 */
package app.challenges2;

import app.challenges.ChallengeDataSource;
import challenges.repository.BindingFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengesQueryUseCaseFactory implements Factory {
    public final Provider<ChallengeDataSource> provider;

    public ChallengesQueryUseCaseFactory(Provider<ChallengeDataSource> repositoryProvider) {
        this.provider = repositoryProvider;
    }

    public static ChallengesQueryUseCaseFactory create(BindingFactory repositoryFactory) {
        return new ChallengesQueryUseCaseFactory((Provider) repositoryFactory);
    }

    @Override
    public final Object get() {
        ChallengeDataSource repository = this.provider.get();
        return new ChallengesQueryUseCase(repository);
    }
}
