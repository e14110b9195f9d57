/*
 * For each MaximumHeartRateExplainerFragment, returns a fresh
 * MaximumHeartRateExplainerFragmentMembersInjector. Its viewModel is a store factory over the
 * reusable scope and a heart-rate repository factory.
 */
package app.injection;

import app.heartrate.explainer.MaximumHeartRateExplainerStoreFactory;
import app.heartrate.stats.HeartRateRepositoryFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.normalmaximum.MaximumHeartRateExplainerFragment;
import dagger.android.AndroidInjector;

public final class MaximumHeartRateExplainerSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MaximumHeartRateExplainerSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((MaximumHeartRateExplainerFragment) fragment).getClass();
    MaximumHeartRateExplainerFragmentMembersInjector injector = new MaximumHeartRateExplainerFragmentMembersInjector();
    HeartRateRepositoryFactory repositoryFactory = new HeartRateRepositoryFactory(component.actionDispatcherProvider, component.appModule3);
    // The injector is returned with viewModel already set, so its later inject call copies a
    // non-null store factory into the fragment.
    injector.viewModel = new MaximumHeartRateExplainerStoreFactory(component.reusableScope, repositoryFactory);
    return injector;
  }
}
