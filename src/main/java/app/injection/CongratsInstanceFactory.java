package app.injection;

import dagger.internal.Provider;

final public class CongratsInstanceFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl appModule;

    public CongratsInstanceFactory(final HomeActivitySubcomponentImpl module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        // Returns a new factory per call, reading appModule's fields at call time.
        return new CongratsSubcomponentFactory(this.appModule.appComponent, this.appModule.self);
    }
}
