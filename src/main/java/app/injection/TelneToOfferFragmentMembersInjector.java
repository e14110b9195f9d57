/*
 * Injects a TelneToOfferFragment with a store factory built once in the constructor and a router
 * fetched from the component at each inject.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer.TelneToOfferFragment;
import dagger.android.AndroidInjector;
import telneto.offer.TelneToOfferRepositoryFactory;
import telneto.offer.TelneToOfferStoreFactory;

public final class TelneToOfferFragmentMembersInjector implements AndroidInjector {
  public final TelneToOfferStoreFactory store;

  public final AppComponent component;

  public TelneToOfferFragmentMembersInjector(AppComponent component) {
    this.component = component;
    // The repository factory reads the action dispatcher and connectivity providers. Because this
    // runs once, all fragments injected by this object share the store.
    this.store = new TelneToOfferStoreFactory(component.reusableScope, component.uiEffectsProvider, new TelneToOfferRepositoryFactory(component.actionDispatcherProvider, component.connectivityProvider2));
  }

  @Override
  public void inject(Object instance) {
    TelneToOfferFragment fragment = (TelneToOfferFragment) instance;
    fragment.store = store;
    // A router is requested from trainingFacadeProvider on every inject, not cached in this
    // injector.
    fragment.router = component.trainingFacadeProvider.get();
  }
}
