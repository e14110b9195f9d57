package app.injection;

import dagger.internal.Provider;

/**
 * get returns a new CodelabSideEffectsSubcomponentFactory that takes no dependencies.
 */
public final class CodelabSideEffectsSubcomponentFactoryProvider implements Provider<Object> {

    public CodelabSideEffectsSubcomponentFactoryProvider(ActivitySubcomponent subcomponent) {}

    @Override
    public final Object get() {
        return new CodelabSideEffectsSubcomponentFactory();
    }
}
