package app.injection;

import dagger.internal.Provider;

final public class ScaleMeasurementsDebugInstanceFactory implements Provider<Object> {
    public final AppModule appModule;

    public ScaleMeasurementsDebugInstanceFactory(final AppModule module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        // Each call builds a new factory from appModule's current component and dependencies.
        return new ScaleMeasurementsDebugFragmentSubcomponentFactory(this.appModule.component, this.appModule.dependencies);
    }
}
