/*
 * Provider that makes a new HelpIssuesSubcomponentFactory on each get() from the subcomponent's
 * appComponent and self fields, caching nothing.
 */
package app.injection;

import dagger.internal.Provider;

public final class HelpIssuesSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl component;

    public HelpIssuesSubcomponentFactoryProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HelpIssuesSubcomponentFactory(component.appComponent, component.self);
    }
}
