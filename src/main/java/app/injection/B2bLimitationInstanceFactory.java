/*
 * Supplies a new B2bLimitationBottomSheetFragmentSubcomponentFactory on each get call, built from
 * the held module's appComponent and self fields. No factory is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

final public class B2bLimitationInstanceFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl appModule;

    public B2bLimitationInstanceFactory(final HomeActivitySubcomponentImpl module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        return new B2bLimitationBottomSheetFragmentSubcomponentFactory(this.appModule.appComponent, this.appModule.self);
    }
}
