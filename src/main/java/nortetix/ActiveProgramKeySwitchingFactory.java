/*
 * Creates one of two use cases per get call, picked by the selector fixed at construction.
 * Selector 0 builds GetActiveProgramKeyUseCase from a TrainingsRepository. Any other value builds
 * OneTimeTokenLoginUseCase from a UserFileStore. Each call asks the provider again and returns a
 * new object.
 */
package nortetix;

import dagger.internal.Factory;
import dagger.internal.Provider;
import trainings.repository.TrainingsRepository;
import app.user.usecase.OneTimeTokenLoginUseCase;
import userfiles.UserFileStore;

public final class ActiveProgramKeySwitchingFactory implements Factory {
    public final int selector;
    public final Provider provider;
    public ActiveProgramKeySwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }
    public static ActiveProgramKeySwitchingFactory createCase0(Provider provider) {
        return new ActiveProgramKeySwitchingFactory(provider,0);
    }

    public static ActiveProgramKeySwitchingFactory createCase1(Provider provider) {
        return new ActiveProgramKeySwitchingFactory(provider,1);
    }

    // The selector decides which object this instance builds.
    @Override
    public final java.lang.Object get() {
        switch (this.selector) {
            case 0:
                // If the provider yields anything but a TrainingsRepository, this cast throws
                // ClassCastException.
                return new GetActiveProgramKeyUseCase(((TrainingsRepository) this.provider.get()));
            default:
                return new OneTimeTokenLoginUseCase(((UserFileStore)this.provider.get()));
        }
    }
}
