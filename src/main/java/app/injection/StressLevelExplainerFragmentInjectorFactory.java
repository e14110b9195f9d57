/*
 * Creates injectors for StressLevelExplainerFragment: create validates the instance, then returns
 * a new StressLevelExplainerFragmentInjector whose viewModelProvider is a store factory over the
 * shared scope.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.explainer.StressLevelExplainerFragment;
import stress.StressViewModelFactory;
import stress.dashboard.ui.StressLevelExplainerViewStateStoreFactory;

public final class StressLevelExplainerFragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public StressLevelExplainerFragmentInjectorFactory(
          AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((StressLevelExplainerFragment) instance).getClass();
    StressLevelExplainerFragmentInjector injector = new StressLevelExplainerFragmentInjector();
    // Each call builds a new factory pair; only reusableScope and actionDispatcherProvider come
    // from the component, and the constant 1 is passed as given.
    injector.viewModelProvider =
            new StressLevelExplainerViewStateStoreFactory(
                    component.reusableScope, new StressViewModelFactory(component.actionDispatcherProvider, 1));
    return injector;
  }
}
