/*
 * Creates one of three use cases on each get call, according to the fixed selector. Selector 0
 * gives GetVersionedProgramsProgressUseCase over a TrainingsRepository. Selector 1 gives
 * DisconnectDeviceUseCase over an AppDataRepository. Any other value gives SetUserNameUseCase over
 * a UserFileStore. Every call returns a new instance.
 */
package nortetix;

import app.repository.AppDataRepository;
import app.bracelets.DisconnectDeviceUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import trainings.repository.TrainingsRepository;
import app.user.usecase.SetUserNameUseCase;
import userfiles.UserFileStore;

public final class ProgramsProgressSwitchingFactory implements Factory {
    public final int selector;
    public final Provider provider;
    public ProgramsProgressSwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }

    public static ProgramsProgressSwitchingFactory createCase0(Provider provider) {
        return new ProgramsProgressSwitchingFactory(provider,0);
    }

    public static ProgramsProgressSwitchingFactory createCase1(Provider provider) {
        return new ProgramsProgressSwitchingFactory(provider,1);
    }

    public static ProgramsProgressSwitchingFactory createCase2(Provider provider) {
        return new ProgramsProgressSwitchingFactory(provider,2);
    }

    // The selector decides which object this instance builds.
    @Override
    public final java.lang.Object get() {
        // Selector 2, and any other value besides 0 and 1, falls through to default.
        switch (this.selector) {
            case 0:
                // The provider must return the type this branch casts to, or ClassCastException is
                // thrown.
                return new GetVersionedProgramsProgressUseCase(((TrainingsRepository) this.provider.get()));
            case 1:
                return new DisconnectDeviceUseCase(((AppDataRepository) this.provider.get()));
            default:
                return new SetUserNameUseCase(((UserFileStore)this.provider.get()));
        }
    }
}
