package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new DeleteConfirmationSubcomponentFactory built from the activity
 * subcomponent's appComponent and self, read at call time; no instance is cached.
 */
public final class DeleteConfirmationSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public DeleteConfirmationSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new DeleteConfirmationSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
