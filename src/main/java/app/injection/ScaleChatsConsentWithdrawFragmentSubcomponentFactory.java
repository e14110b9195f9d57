/*
 * For each ScaleChatsConsentWithdrawFragment, builds a fresh subcomponent whose viewModelFactory
 * combines the reusable scope with a repository source.
 */
package app.injection;

import app.ui.flow.ScaleChatsConsentWithdrawViewModel_Factory;
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepHelperFactory;
import com.jalvivo.obvibex.personaldata.screens.consent.scalechats.ScaleChatsConsentWithdrawFragment;
import dagger.android.AndroidInjector;

public final class ScaleChatsConsentWithdrawFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ScaleChatsConsentWithdrawFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    ((ScaleChatsConsentWithdrawFragment) fragment).getClass();
    ScaleChatsConsentWithdrawSubcomponent injector = new ScaleChatsConsentWithdrawSubcomponent();
    // A SleepHelperFactory over the action dispatcher serves as the repository source for the
    // withdraw view-model factory. A new one is built on every create call, so injectors never
    // share it.
    SleepHelperFactory repositoryFactory = new SleepHelperFactory(component.actionDispatcherProvider, 1);
    injector.viewModelFactory = new ScaleChatsConsentWithdrawViewModel_Factory(component.reusableScope, repositoryFactory);
    return injector;
  }
}
