/*
 * Builds one of three objects per get call, picked by the selector fixed at construction. Selector
 * 0 gives GetVelreRixSettingsUseCase from a TrainingsRepository. Selector 1 gives
 * BraceletsBackendMiddleware from an AppDataRepository. Any other value gives
 * ChangeUserAgreementUseCase from a UserCacheStore, not a UserFileStore. Each call fetches from
 * the provider again.
 */
package nortetix;

import app.repository.AppDataRepository;
import bracelets.BraceletsBackendMiddleware;
import dagger.internal.Factory;
import dagger.internal.Provider;
import trainings.repository.TrainingsRepository;
import app.user.usecase.ChangeUserAgreementUseCase;
import userfiles.UserCacheStore;

public final class ProgramSettingsSwitchingFactory implements Factory {
    public final int selector;
    public final Provider provider;
    public ProgramSettingsSwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }

    public static ProgramSettingsSwitchingFactory createCase0(Provider provider) {
        return new ProgramSettingsSwitchingFactory(provider,0);
    }

    public static ProgramSettingsSwitchingFactory createCase1(Provider provider) {
        return new ProgramSettingsSwitchingFactory(provider,1);
    }

    public static ProgramSettingsSwitchingFactory createCase2(Provider provider) {
        return new ProgramSettingsSwitchingFactory(provider,2);
    }

    // The selector decides which object this instance builds.
    @Override
    public final java.lang.Object get() {
        // Selector 2 and every value other than 0 and 1 take the default branch.
        switch (this.selector) {
            case 0:
                // A mismatch between the selector and the provider's type throws
                // ClassCastException at the cast.
                return new GetVelreRixSettingsUseCase(((TrainingsRepository) this.provider.get()));
            case 1:
                return new BraceletsBackendMiddleware(((AppDataRepository) this.provider.get()));
            default:
                return new ChangeUserAgreementUseCase(((UserCacheStore)this.provider.get()));
        }
    }
}
