package app.injection;

import dagger.internal.Provider;

final public class B2bLimitationInstanceFactory implements Provider<Object> {
    public final AppModule appModule;

    public B2bLimitationInstanceFactory(final AppModule module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        // Each call builds a new factory from appModule's current component and dependencies.
        return new B2bLimitationBottomSheetFragmentSubcomponentFactory(this.appModule.component, this.appModule.dependencies);
    }
}
