/*
 * Supplies a new TelneToCoachInfoSubcomponentBuilder on every get call, built from the home
 * activity subcomponent's appComponent and its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class TelneToCoachInfoSubcomponentBuilderProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public TelneToCoachInfoSubcomponentBuilderProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new TelneToCoachInfoSubcomponentBuilder(homeActivity.appComponent, homeActivity.self);
    }
}
