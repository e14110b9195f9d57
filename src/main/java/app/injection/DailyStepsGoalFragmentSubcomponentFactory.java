/*
 * Wires a DailyStepsGoalFragmentMembersInjector with a provider of one
 * DailyStepsGoalViewModelFactory. The view-state mapper is supplied lazily through a lambda, which
 * DailyStepsGoalProviders pairs with the reusable scope.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.steps.DailyStepsGoalFragment;
import com.jalvivo.obvibex.profile.screens.myprofile.steps.DailyStepsGoalViewModelFactory;
import dagger.android.AndroidInjector;
import dailysteps.DailyStepsGoalProviders;
import dailysteps.DailyStepsGoalViewStateMapper;
import dailysteps.WalkingGoalFactory;

public final class DailyStepsGoalFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public DailyStepsGoalFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((DailyStepsGoalFragment) o).getClass();
    DailyStepsGoalFragmentMembersInjector injector = new DailyStepsGoalFragmentMembersInjector();
    // The lambda runs on every get(). Each call builds a new WalkingGoalFactory and mapper, and
    // reads the action dispatcher from its provider at that moment, not when create runs.
    javax.inject.Provider<DailyStepsGoalViewStateMapper> providerFactory = () -> new DailyStepsGoalViewStateMapper(new WalkingGoalFactory(), appComponent.actionDispatcherProvider.get());
    DailyStepsGoalProviders storeFactory = new DailyStepsGoalProviders(appComponent.reusableScope, providerFactory);
    // InstanceFactory wraps the single view model factory, so every get() on the injector's
    // provider returns that same instance.
    injector.provider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new DailyStepsGoalViewModelFactory(storeFactory));
    return injector;
  }
}
