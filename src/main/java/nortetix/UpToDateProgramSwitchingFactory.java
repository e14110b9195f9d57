/*
 * Returns a new object on each get call, chosen by the fixed selector. Selector 0 gives
 * GetUpToDateProgramUseCase built on a TrainingsRepository. Any other value gives ChargeStatusFlow
 * built on an AppDataRepository, both taken from the single stored provider.
 */
package nortetix;

import app.repository.AppDataRepository;
import app.bracelets.ChargeStatusFlow;
import dagger.internal.Factory;
import dagger.internal.Provider;
import trainings.repository.TrainingsRepository;

public final class UpToDateProgramSwitchingFactory implements Factory {
    public final int selector;
    public final Provider provider;
    public UpToDateProgramSwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }

    public static UpToDateProgramSwitchingFactory createCase0(Provider provider) {
        return new UpToDateProgramSwitchingFactory(provider,0);
    }

    public static UpToDateProgramSwitchingFactory createCase1(Provider provider) {
        return new UpToDateProgramSwitchingFactory(provider,1);
    }

    // The selector decides which object this instance builds.
    @Override
    public final java.lang.Object get() {
        switch (this.selector) {
            case 0:
                // The cast throws ClassCastException if the provider yields something other than a
                // TrainingsRepository.
                return new GetUpToDateProgramUseCase(((TrainingsRepository) this.provider.get()));
            default:
                return new ChargeStatusFlow(((AppDataRepository)this.provider.get()));
        }
    }
}
