package app.injection;

import dagger.internal.Provider;

final public class RemindersInstanceFactory implements Provider<Object> {
    public final AppModule appModule;

    public RemindersInstanceFactory(final AppModule module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        // Returns a new factory per call, reading appModule's fields at call time.
        return new RemindersSubcomponentFactory(this.appModule.component, this.appModule.dependencies);
    }
}
