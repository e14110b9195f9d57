package app.injection;

import dagger.internal.Provider;

/**
 * Each get builds a new ProgramScheduleSubcomponentFactory from the activity subcomponent's
 * appComponent and self, read when get runs.
 */
public final class ProgramScheduleSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public ProgramScheduleSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new ProgramScheduleSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
