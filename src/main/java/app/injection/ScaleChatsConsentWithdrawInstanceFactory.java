/*
 * Supplies a new ScaleChatsConsentWithdrawFragmentSubcomponentFactory on each get call, built from
 * the module's appComponent and the module object itself.
 */
package app.injection;

import dagger.internal.Provider;

final public class ScaleChatsConsentWithdrawInstanceFactory implements Provider<Object> {
    public final HomeActivitySubcomponentImpl appModule;

    public ScaleChatsConsentWithdrawInstanceFactory(final HomeActivitySubcomponentImpl module) {
        this.appModule = module;
    }

    @Override
    public final Object get() {
        return new ScaleChatsConsentWithdrawFragmentSubcomponentFactory(this.appModule.appComponent, this.appModule);
    }
}
