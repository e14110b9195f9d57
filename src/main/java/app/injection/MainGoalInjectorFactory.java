/*
 * Builds a MainGoalFragmentMembersInjector per MainGoalFragment. It composes a
 * MainGoalStoreFactory from the reusable scope and a SyncViewModelFactory, which takes the action
 * dispatcher provider and a MainGoalItemsFactoryProvider over the connectivity provider.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.maingoal.MainGoalFragment;
import app.onboarding.maingoal.MainGoalItemsFactoryProvider;
import app.onboarding.maingoal.MainGoalStoreFactory;
import app.sync2.SyncViewModelFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MainGoalInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public MainGoalInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object fragment) {
    Objects.requireNonNull((MainGoalFragment) fragment);
    MainGoalFragmentMembersInjector injector = new MainGoalFragmentMembersInjector();
    // A fresh factory chain is built on each create call, so injectors never share these
    // factories.
    injector.viewModelFactory =
        new MainGoalStoreFactory(
            component.reusableScope,
            new SyncViewModelFactory(
                component.actionDispatcherProvider,
                new MainGoalItemsFactoryProvider(component.connectivityProvider2),
                1));
    return injector;
  }
}
