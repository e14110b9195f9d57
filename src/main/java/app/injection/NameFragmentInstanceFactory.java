/*
 * Supplies a new NameFragmentFactory on each get call, built from the module's appComponent and
 * the module object itself.
 */
package app.injection;

import dagger.internal.Provider;

final public class NameFragmentInstanceFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl appModule;

    public NameFragmentInstanceFactory(final HomeActivitySubcomponentImpl module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        return new NameFragmentFactory(this.appModule.appComponent, this.appModule);
    }
}
