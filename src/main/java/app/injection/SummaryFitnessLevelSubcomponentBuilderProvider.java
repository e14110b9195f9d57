/*
 * Each get returns a new SummaryFitnessLevelFragmentFactory from the appComponent and the home
 * activity subcomponent itself, so nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class SummaryFitnessLevelSubcomponentBuilderProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl component;

    public SummaryFitnessLevelSubcomponentBuilderProvider(HomeActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SummaryFitnessLevelFragmentFactory(component.appComponent, component);
    }
}
