/*
 * Injects a PromoCodePurchaseFragment with a training facade fetched on each inject and a
 * PromoCodeNavigatorFactory built once in the constructor. That navigator factory combines the
 * reusable scope, the UI effects provider and a PromoCodeRepositoryFactory over the dispatcher and
 * connectivity providers.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.promocode.offer.PromoCodePurchaseFragment;
import promocode.purchase.PromoCodeNavigatorFactory;
import promocode.purchase.PromoCodeRepositoryFactory;
import dagger.android.AndroidInjector;

public final class PromoCodePurchaseMembersInjector
    implements AndroidInjector<Object> {
  public final AppComponent component;
  public final PromoCodeNavigatorFactory viewModelFactory;

  public PromoCodePurchaseMembersInjector(AppComponent component) {
    this.component = component;
    this.viewModelFactory =
        new PromoCodeNavigatorFactory(
            component.reusableScope,
            component.uiEffectsProvider,
            new PromoCodeRepositoryFactory(
                component.actionDispatcherProvider,
                component.connectivityMonitorProvider,
                component.connectivityProvider2));
  }

  @Override
  public void inject(Object instance) {
    PromoCodePurchaseFragment fragment = (PromoCodePurchaseFragment) instance;
    fragment.factory = component.trainingFacadeProvider.get();
    // Every fragment injected by this instance receives the same navigator factory object.
    fragment.navigator = viewModelFactory;
  }
}
