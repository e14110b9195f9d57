/*
 * Supplies a new SleepStagesExplainerFragmentInjectorFactory on each get(), built from the held
 * subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class CourseProviderFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl module;

    public CourseProviderFactory(HomeActivitySubcomponentImpl appModule) {
        this.module = appModule;
    }

    @Override
    public final Object get() {
        return new SleepStagesExplainerFragmentInjectorFactory(module.appComponent, module.self);
    }
}
