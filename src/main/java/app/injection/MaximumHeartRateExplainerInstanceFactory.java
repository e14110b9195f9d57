package app.injection;

import dagger.internal.Provider;

final public class MaximumHeartRateExplainerInstanceFactory implements Provider<Object> {
    public final AppModule appModule;

    public MaximumHeartRateExplainerInstanceFactory(final AppModule module) {
         this.appModule = module;
    }

    @Override
    public final Object get() {
        // Each call builds a new factory from appModule's current component and dependencies.
        return new MaximumHeartRateExplainerSubcomponentFactory(this.appModule.component, this.appModule.dependencies);
    }
}
