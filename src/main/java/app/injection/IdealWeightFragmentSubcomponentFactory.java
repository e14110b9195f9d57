/*
 * For each IdealWeightFragment, builds a three-step chain: a help repository factory over
 * connectivity, a help view-model factory over the action dispatcher, and an
 * IdealWeightViewModelFactory bound to the reusable scope.
 */
package app.injection;

import app.help.HelpRepositoryFactory;
import app.help.HelpViewModelFactory;
import app.help.IdealWeightViewModelFactory;
import com.jalvivo.obvibex.onboarding.screens.weight.ideal.IdealWeightFragment;
import dagger.android.AndroidInjector;

public final class IdealWeightFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public IdealWeightFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((IdealWeightFragment) fragment).getClass();
    IdealWeightSubcomponent injector = new IdealWeightSubcomponent();
    // Each stage wraps the one before, so this repository factory must be built first. A new chain
    // is made on every create call.
    HelpRepositoryFactory factory = new HelpRepositoryFactory(component.connectivityProvider2);
    HelpViewModelFactory viewModelFactory = new HelpViewModelFactory(component.actionDispatcherProvider, factory);
    injector.viewModelFactory = new IdealWeightViewModelFactory(component.reusableScope, viewModelFactory);
    return injector;
  }
}
