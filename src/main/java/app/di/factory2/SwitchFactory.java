/*
 * One factory class that serves two bindings, chosen by variant. Variant 0 builds a
 * WeightRecordsDebugViewStateMapper from an ActionDispatcher, and any other value builds a
 * ClearAllStepsDataUseCase from a HealthStepsDataSource.
 */
package app.di.factory2;

import app.di.factory8.ClearAllStepsDataUseCase;
import repository.HealthStepsDataSource;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchFactory implements Factory {
    public final int variant;
    /**
     * The provider is raw, so what it yields must match the variant; a mismatch throws
     * ClassCastException in get().
     */
    public final Provider provider;

    public SwitchFactory(Provider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    /**
     * Always selects variant 1, the steps-data branch; variant 0 is reached only through the
     * constructor.
     */
    public static SwitchFactory create(Provider provider) {
        return new SwitchFactory(provider, 1);
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.provider.get();
                return new WeightRecordsDebugViewStateMapper(actionDispatcher);
            default:
                HealthStepsDataSource healthStepsDataSource = (HealthStepsDataSource) this.provider.get();
                return new ClearAllStepsDataUseCase(healthStepsDataSource);
        }
    }
}
