/*
 * Supplies a new ScaleMeasurementsDebugFragmentSubcomponentFactory on each get call, built from
 * the held module's appComponent and self fields. Nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

final public class ScaleMeasurementsDebugInstanceFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl appModule;

    public ScaleMeasurementsDebugInstanceFactory(final HomeActivitySubcomponentImpl module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        return new ScaleMeasurementsDebugFragmentSubcomponentFactory(this.appModule.appComponent, this.appModule.self);
    }
}
