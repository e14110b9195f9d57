/*
 * Dagger provider that produces a RecoveryEmailSentSubcomponentFactory from the held home activity
 * subcomponent each time get is called.
 */
package app.injection;

public final class RecoveryEmailSentFactoryProvider implements dagger.internal.Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public RecoveryEmailSentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        subcomponent = homeActivitySubcomponentImpl;
    }

    /**
     * Factories are not cached, so each call gets its own, and all of them are bound to the same
     * subcomponent.
     */
    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = subcomponent;
        return new RecoveryEmailSentSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl.self);
    }
}
