/*
 * Provider that makes a new ScaleChatsConsentSubcomponentFactory on each get(), passing the
 * subcomponent's appComponent and self fields as they stand then.
 */
package app.injection;

import dagger.internal.Provider;

public final class ScaleChatsConsentSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public ScaleChatsConsentSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ScaleChatsConsentSubcomponentFactory(component.appComponent, component.self);
    }
}
