/*
 * Each get builds a new DailyHabitSubcomponentFactory from the activity subcomponent's
 * appComponent and self fields, read at call time, so nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class DailyHabitSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public DailyHabitSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new DailyHabitSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
