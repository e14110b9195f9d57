/*
 * Confirms that the object is a non-null TelneToOfferFragment, then returns a new
 * TelneToOfferFragmentMembersInjector holding the app component.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer.TelneToOfferFragment;
import dagger.android.AndroidInjector;

public final class TelneToOfferSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public TelneToOfferSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    TelneToOfferFragment target =
        (com.jalvivo.obvibex.featurepremiumpack.screens.upgradeOffer.TelneToOfferFragment)
            object;
    if (target == null) throw new NullPointerException();
    // The injector receives the component, not the fragment. The fragment is used only for the
    // type and null checks above.
    return new TelneToOfferFragmentMembersInjector(component);
  }
}
