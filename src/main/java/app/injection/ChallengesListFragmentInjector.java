/*
 * Injects a ChallengesListFragment with a presenter factory and a view model factory. The
 * constructor wires the providers once: a ManagerProvider over three app-component providers feeds
 * a ProviderFactory, which ChallengesListPresenterFactory wraps into presenterProvider. For each
 * fragment, inject reads presenterProvider and the component's trainingFacadeProvider and hands
 * both values to ChallengesListFragmentMembersInjector.
 */
package app.injection;

import app.challenges4.ManagerProvider;
import app.challenges4.ProviderFactory;
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment;
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragmentMembersInjector;
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListPresenterFactory;
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class ChallengesListFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final InstanceFactory presenterProvider;

  public ChallengesListFragmentInjector(AppComponent component) {
    this.component = component;
    // Built before presenterProvider because the ProviderFactory on the next line takes it as an
    // argument.
    ManagerProvider managerProvider = ManagerProvider.create(component.actionDispatcherProvider, component.appModule3, component.challengesDependencyProvider);
    presenterProvider = ChallengesListPresenterFactory.create(ProviderFactory.create(component.actionDispatcherProvider, component.reusableScope, managerProvider, component.uiEffectDispatcherProvider));
  }

  @Override
  public final void inject(Object obj) {
    ChallengesListFragment instance = (ChallengesListFragment) obj;
    // The value in presenterProvider.get() is cast here, so any other type throws ClassCastException.
    ChallengesListFragmentMembersInjector.injectRouter(instance, (ChallengesListViewModel.ChallengesListViewModelFactory) presenterProvider.get());
    // trainingFacadeProvider.get() is called on every inject, so whether fragments share one value
    // depends on that provider.
    ChallengesListFragmentMembersInjector.injectViewModelFactory(instance, component.trainingFacadeProvider.get());
  }
}
