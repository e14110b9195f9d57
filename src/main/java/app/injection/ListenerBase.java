/*
 * Supplies a new WithdrawSylaDexSubcomponentFactory2 on each get call, built from the module's
 * appComponent and the module object itself.
 */
package app.injection;

import dagger.internal.Provider;

final public class ListenerBase implements Provider<Object> {
    public final HomeActivitySubcomponentImpl appModule;

    public ListenerBase(final HomeActivitySubcomponentImpl module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        return new WithdrawSylaDexSubcomponentFactory2(this.appModule.appComponent, this.appModule);
    }
}
