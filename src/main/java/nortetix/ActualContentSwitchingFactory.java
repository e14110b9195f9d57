/*
 * Creates a new use case on every get call, choosing by the fixed selector. Selector 0 gives
 * GetActualProgramContentUseCase built on a TrainingsRepository. Any other value gives
 * SyncOffsetRangeUseCase built on an AppDataRepository. Both come from the one stored provider.
 */
package nortetix;

import app.repository.AppDataRepository;
import app.bracelets.SyncOffsetRangeUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import trainings.repository.TrainingsRepository;

public final class ActualContentSwitchingFactory implements Factory {
    public final int selector;
    public final Provider provider;
    public ActualContentSwitchingFactory(Provider provider, int selector) {
        super();
        this.selector = selector;
        this.provider = provider;
    }

    public static ActualContentSwitchingFactory createCase0(Provider provider) {
        return new ActualContentSwitchingFactory(provider,0);
    }

    public static ActualContentSwitchingFactory createCase1(Provider provider) {
        return new ActualContentSwitchingFactory(provider,1);
    }

    // The selector decides which object this instance builds.
    @Override
    public final java.lang.Object get() {
        switch (this.selector) {
            case 0:
                // The provider must yield a TrainingsRepository here, or the cast throws
                // ClassCastException.
                return new GetActualProgramContentUseCase(((TrainingsRepository) this.provider.get()));
            default:
                return new SyncOffsetRangeUseCase(((AppDataRepository)this.provider.get()));
        }
    }
}
