/*
 * Builds a new CaloriesRepository on each get from the results of five injected providers, passed
 * in constructor order.
 */
package app.di.modules;

import app.consents.BandEvent;
import app.di.core.InjectableProvider;
import app.di.core.InstanceProvider;
import app.di.core.ScopedProvider;
import app.inject.ValueSupplier;
import app.provider.BandUpdateState;
import app.provider.ExerciseComposables;

public final class CaloriesRepositoryProvider implements ScopedProvider {
    public final ValueSupplier<ExerciseComposables> factory1;
    public final ValueSupplier<BandEvent> factory2;
    public final ValueSupplier<BandUpdateState> factory3;
    public final ValueSupplier<CalorieTrackerStore> factory4;
    /**
     * This provider is untyped, so get casts its result to ComposeBlockComposables, and a provider
     * of any other type fails there.
     */
    public final InjectableProvider factory5;

    public CaloriesRepositoryProvider(InjectableProvider factory1, InstanceProvider factory2, InjectableProvider factory3, InjectableProvider factory4, InjectableProvider factory5) {
        this.factory1 = factory1;
        this.factory2 = factory2;
        this.factory3 = factory3;
        this.factory4 = factory4;
        this.factory5 = factory5;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the five providers are asked in field order,
        // each once per call.
        return new CaloriesRepository(this.factory1.get(), this.factory2.get(), this.factory3.get(), this.factory4.get(), (ComposeBlockComposables) this.factory5.get());
    }
}
