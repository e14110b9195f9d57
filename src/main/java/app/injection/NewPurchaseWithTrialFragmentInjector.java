package app.injection;

import com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch.NewPurchaseWithTrialFragment;
import dagger.android.AndroidInjector;
import trialpurchase.PurchaseMapperFactory;
import app.purchase.trial.ServiceFactory;

/**
 * The purchase factory is built once per injector and shared by every fragment it injects.
 */
public final class NewPurchaseWithTrialFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final ServiceFactory purchasePresenterProvider;

  public NewPurchaseWithTrialFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;

    this.purchasePresenterProvider = new ServiceFactory(appComponent.reusableScope, appComponent.uiEffectsProvider, new PurchaseMapperFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2), appComponent.userTrackerModule);
  }

  /**
   * viewModelFactory comes from trainingFacadeProvider on every call, but viewModel is always the
   * same shared ServiceFactory.
   */
  @Override
  public final void inject(Object o) {
    NewPurchaseWithTrialFragment instance = (NewPurchaseWithTrialFragment) o;
    instance.viewModelFactory = appComponent.trainingFacadeProvider.get();
    instance.viewModel = purchasePresenterProvider;
  }
}
