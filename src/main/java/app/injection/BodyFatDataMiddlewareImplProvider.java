/*
 * Provider whose get() builds a new BodyFatDataMiddlewareImpl each time from the subcomponent's
 * appComponent and self fields, keeping no instance between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class BodyFatDataMiddlewareImplProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public BodyFatDataMiddlewareImplProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BodyFatDataMiddlewareImpl(component.appComponent, component.self);
    }
}
