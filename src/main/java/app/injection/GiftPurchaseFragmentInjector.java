/*
 * Injects a GiftPurchaseFragment with a navigator and a factory. The constructor builds one
 * GiftPurchaseNavigator from reusableScope, a GiftPurchaseMapperFactory and uiEffectsProvider, and
 * every fragment this injector fills shares it. inject fetches factory from trainingFacadeProvider
 * on each call.
 */
package app.injection;

import app.promo.offer.GiftPurchaseMapperFactory;
import app.promo.offer.GiftPurchaseNavigator;
import com.jalvivo.obvibex.zenviria.sections.purchase.gift.GiftPurchaseFragment;
import dagger.android.AndroidInjector;

public final class GiftPurchaseFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final GiftPurchaseNavigator navigator;

  public GiftPurchaseFragmentInjector(AppComponent component) {
    this.component = component;
    navigator = new GiftPurchaseNavigator(
        component.reusableScope,
        new GiftPurchaseMapperFactory(component.actionDispatcherProvider, component.connectivityProvider2),
        component.uiEffectsProvider
    );
  }

  @Override
  public final void inject(Object obj) {
    GiftPurchaseFragment instance = (GiftPurchaseFragment) obj;
    instance.navigator = navigator;
    // Read on each inject call rather than cached in a field.
    instance.factory = component.trainingFacadeProvider.get();
  }
}
