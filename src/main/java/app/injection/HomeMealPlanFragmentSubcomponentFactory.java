/*
 * Builds, per HomeMealPlanFragment, an injector whose viewModelFactory is a
 * MealPlanViewModelFactory wrapping a LoadedStateFactory, which in turn wraps a StateFactory.
 * Every dependency is a field of the stored AppComponent passed on without a get() call, so create
 * resolves nothing from the graph itself.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.home.HomeMealPlanFragment;
import app.di.factory7.ClientFactory;
import dagger.android.AndroidInjector;
import mealplan.home.LoadedStateFactory;
import mealplan.home.MealPlanViewModelFactory;
import mealplan.home.StateFactory;

public final class HomeMealPlanFragmentSubcomponentFactory
    implements AndroidInjector.Factory {

  public final AppComponent component;

  public HomeMealPlanFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  /**
   * A wrong argument type throws ClassCastException and null throws NullPointerException here,
   * before the factory chain is built.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ((HomeMealPlanFragment) instance).getClass();
    // singleProviderFactory reaches only StateFactory, while ClientFactory takes
    // connectivityProvider2 as well.
    HomeMealPlanMembersInjector injector = new HomeMealPlanMembersInjector();
    // connectivityProvider2, actionDispatcherProvider and appModule3 are passed both to StateFactory and
    // to LoadedStateFactory. A new factory chain is built on every create call.
    injector.viewModelFactory =
        new MealPlanViewModelFactory(
            component.reusableScope,
            new LoadedStateFactory(
                new StateFactory(
                    component.connectivityProvider2,
                    component.actionDispatcherProvider,
                    component.appModule3,
                    component.singleProviderFactory),
                component.actionDispatcherProvider,
                component.connectivityProvider2,
                new ClientFactory(component.connectivityProvider2),
                component.appModule3),
            0);
    return injector;
  }
}
