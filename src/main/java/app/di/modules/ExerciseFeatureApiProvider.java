/*
 * Builds a new ExerciseFeatureApi on each get from a CoroutineContext, the ExerciseComposables and
 * a DataStore, fetched in that order.
 */
package app.di.modules;

import app.di.core.InjectableProvider;
import app.di.core.InstanceProvider;
import app.di.core.ScopedProvider;
import app.inject.ValueSupplier;
import app.provider.ExerciseComposables;
import app.storage.DataStore;

import kotlin.coroutines.CoroutineContext;

public final class ExerciseFeatureApiProvider implements ScopedProvider {
    public final ValueSupplier<CoroutineContext> context;
    public final ValueSupplier<ExerciseComposables> factory1;
    /**
     * Untyped provider whose result get casts to DataStore.
     */
    public final InjectableProvider factory2;

    public ExerciseFeatureApiProvider(InstanceProvider context, InjectableProvider factory1, InjectableProvider factory2) {
        this.context = context;
        this.factory1 = factory1;
        this.factory2 = factory2;
    }

    @Override
    public final Object get() {
        // The context comes through the supplier's get, not through an instance field.
        CoroutineContext coroutineContext = this.context.get();
        ExerciseComposables exerciseComposables = this.factory1.get();
        DataStore dataStore = (DataStore) this.factory2.get();
        // The constructor takes the context, the composables and the store, in the order they were
        // fetched.
        return new ExerciseFeatureApi(coroutineContext, exerciseComposables, dataStore);
    }
}
