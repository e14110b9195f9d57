/*
 * Builds one of three objects on each get call, picked by the selector fixed at construction.
 * Selector 0 gives CreateProgramProgressSessionUseCase from a TrainingsRepository. Selector 1
 * gives BraceletsQueryEight from an AppDataRepository. Any other value gives
 * GetEmailPropertiesByHashUseCase from a UserFileStore. The provider is queried afresh every time.
 */
package nortetix;

import app.repository.AppDataRepository;
import app.bracelets.BraceletsQueryEight;
import dagger.internal.Factory;
import dagger.internal.Provider;
import trainings.repository.TrainingsRepository;
import app.user.usecase.GetEmailPropertiesByHashUseCase;
import userfiles.UserFileStore;

public final class CreateSessionSwitchingFactory implements Factory {
    public final int selector;
    public final Provider provider;
    public CreateSessionSwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }

    public static CreateSessionSwitchingFactory createCase0(Provider provider) {
        return new CreateSessionSwitchingFactory(provider,0);
    }

    public static CreateSessionSwitchingFactory createCase1(Provider provider) {
        return new CreateSessionSwitchingFactory(provider,1);
    }

    public static CreateSessionSwitchingFactory createCase2(Provider provider) {
        return new CreateSessionSwitchingFactory(provider,2);
    }

    // The selector decides which object this instance builds.
    @Override
    public final java.lang.Object get() {
        // Values above 2 or below 0 fall to the default branch, the same as selector 2.
        switch (this.selector) {
            case 0:
                // The provider's result is cast to the type the selected branch needs. A mismatch
                // throws ClassCastException.
                return new CreateProgramProgressSessionUseCase(((TrainingsRepository) this.provider.get()));
            case 1:
                return new BraceletsQueryEight(((AppDataRepository)this.provider.get()));
            default:
                return new GetEmailPropertiesByHashUseCase(((UserFileStore)this.provider.get()));
        }
    }
}
