/*
 * Injects a NewPurchaseWithTrialFragment with a data source and a view model factory. The
 * ServiceFactory is assembled once, in the constructor, so its wiring cost is paid once per
 * injector rather than once per fragment.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragment;
import dagger.android.AndroidInjector;
import app.purchase.trial.ViewStateMapperFactory;
import app.purchase.trial.ServiceFactory;

public final class NewPurchaseWithTrialFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final ServiceFactory purchasePresenterProvider;

  public NewPurchaseWithTrialFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;

    // ServiceFactory receives the reusable scope, the UI effects provider, a
    // ViewStateMapperFactory over the action and connectivity providers, and a ListenerProvider
    // that is also built on the reusable scope.
    this.purchasePresenterProvider = new ServiceFactory(appComponent.reusableScope, appComponent.uiEffectsProvider, new ViewStateMapperFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2), new app.listeners.ListenerProvider(appComponent.reusableScope));
  }

  /**
   * dataSource comes from trainingFacadeProvider on every call, but viewModelFactory is always the
   * same shared ServiceFactory.
   */
  @Override
  public final void inject(Object o) {
    // The cast throws ClassCastException if inject is handed any other object.
    NewPurchaseWithTrialFragment instance = (NewPurchaseWithTrialFragment) o;
    instance.dataSource = appComponent.trainingFacadeProvider.get();
    instance.viewModelFactory = purchasePresenterProvider;
  }
}
