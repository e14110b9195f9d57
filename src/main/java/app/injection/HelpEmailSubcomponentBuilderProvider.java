/*
 * Each get returns a new HelpEmailFragmentFactory bound to the home activity subcomponent's
 * appComponent and its self reference, and nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class HelpEmailSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public HelpEmailSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HelpEmailFragmentFactory(component.appComponent, component.self);
    }
}
