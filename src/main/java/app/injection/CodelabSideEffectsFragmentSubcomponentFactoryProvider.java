package app.injection;

import dagger.internal.Provider;

/**
 * get returns a new CodelabSideEffectsFragmentSubcomponentFactory that takes no dependencies.
 */
public final class CodelabSideEffectsFragmentSubcomponentFactoryProvider implements Provider<Object> {

    public CodelabSideEffectsFragmentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {}

    @Override
    public final Object get() {
        return new CodelabSideEffectsFragmentSubcomponentFactory();
    }
}
