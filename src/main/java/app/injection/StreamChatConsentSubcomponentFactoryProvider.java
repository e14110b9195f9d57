/*
 * Each get builds a new StreamChatConsentSubcomponentFactory from the subcomponent's appComponent
 * and the subcomponent object itself. That factory then builds a fresh members injector for each
 * consent fragment it is given.
 */
package app.injection;

import dagger.internal.Provider;

public final class StreamChatConsentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl subcomponent;

    public StreamChatConsentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.subcomponent = homeActivitySubcomponentImpl;
    }

    @Override
    public Object get() {
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this.subcomponent;
        return new StreamChatConsentSubcomponentFactory(homeActivitySubcomponentImpl.appComponent, homeActivitySubcomponentImpl);
    }
}
