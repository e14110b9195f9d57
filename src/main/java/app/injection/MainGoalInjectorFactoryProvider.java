/*
 * Supplies a new MainGoalInjectorFactory on each get call, passing the app component and the home
 * activity subcomponent itself.
 */
package app.injection;

import dagger.internal.Provider;

public final class MainGoalInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public MainGoalInjectorFactoryProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new MainGoalInjectorFactory(homeActivity.appComponent, homeActivity);
    }
}
