/*
 * Provider that makes a new ContactUsDialogSubcomponentFactory on each get() from the
 * subcomponent's appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class ContactUsDialogSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public ContactUsDialogSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ContactUsDialogSubcomponentFactory(component.appComponent, component.self);
    }
}
