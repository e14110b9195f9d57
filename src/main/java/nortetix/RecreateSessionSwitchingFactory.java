/*
 * Builds one of three objects per get call, chosen by the selector fixed at construction. Selector
 * 0 gives RecreateProgramProgressSessionUseCase from a TrainingsRepository. Selector 1 gives
 * LoadBraceletsFirmwareUpdateUseCase from an AppDataRepository. Any other value gives
 * GetCurrentUserUseCase from a UserFileStore. The provider is asked again on every call.
 */
package nortetix;

import app.repository.AppDataRepository;
import app.bracelets.LoadBraceletsFirmwareUpdateUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import trainings.repository.TrainingsRepository;
import app.user.usecase.GetCurrentUserUseCase;
import userfiles.UserFileStore;

public final class RecreateSessionSwitchingFactory implements Factory {
    public final int selector;
    public final Provider provider;
    public RecreateSessionSwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }

    public static RecreateSessionSwitchingFactory createCase0(Provider provider) {
        return new RecreateSessionSwitchingFactory(provider,0);
    }

    public static RecreateSessionSwitchingFactory createCase1(Provider provider) {
        return new RecreateSessionSwitchingFactory(provider,1);
    }

    public static RecreateSessionSwitchingFactory createCase2(Provider provider) {
        return new RecreateSessionSwitchingFactory(provider,2);
    }

    // The selector decides which object this instance builds.
    @Override
    public final java.lang.Object get() {
        // Values other than 0 and 1, including 2, all reach the default branch.
        switch (this.selector) {
            case 0:
                // Each branch casts the provider's value. A provider of the wrong type throws
                // ClassCastException.
                return new RecreateProgramProgressSessionUseCase(((TrainingsRepository) this.provider.get()));
            case 1:
                return new LoadBraceletsFirmwareUpdateUseCase(((AppDataRepository)this.provider.get()));
            default:
                return new GetCurrentUserUseCase(((UserFileStore)this.provider.get()));
        }
    }
}
