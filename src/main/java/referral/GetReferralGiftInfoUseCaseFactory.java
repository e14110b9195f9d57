package referral;

import app.referraldomain.ReferralRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of GetReferralGiftInfoUseCase over the referral repository's provider; a new use case on every get()
 * (written from its caller, QuinaryFactory.create, in the form of the graph's other factories).
 */
public final class GetReferralGiftInfoUseCaseFactory implements Factory<GetReferralGiftInfoUseCase> {
    public final Provider<ReferralRepository> repositoryProvider;

    public GetReferralGiftInfoUseCaseFactory(Provider<ReferralRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetReferralGiftInfoUseCase get() {
        return new GetReferralGiftInfoUseCase(repositoryProvider.get());
    }
}
