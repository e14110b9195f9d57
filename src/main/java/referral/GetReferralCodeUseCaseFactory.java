package referral;

import app.referraldomain.ReferralRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of GetReferralCodeUseCase over the referral repository's provider; a new use case on every get()
 * (written from its caller, QuinaryFactory.create, in the form of the graph's other factories).
 */
public final class GetReferralCodeUseCaseFactory implements Factory<GetReferralCodeUseCase> {
    public final Provider<ReferralRepository> repositoryProvider;

    public GetReferralCodeUseCaseFactory(Provider<ReferralRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetReferralCodeUseCase get() {
        return new GetReferralCodeUseCase(repositoryProvider.get());
    }
}
