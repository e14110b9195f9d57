/*
 * Verifies that the object is a non-null ScaleChatsConsentFragment, then returns a new
 * ScaleChatsConsentFragmentMembersInjector built on the app component.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.consent.chats.ScaleChatsConsentFragment;
import dagger.android.AndroidInjector;

public final class ScaleChatsConsentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ScaleChatsConsentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    ScaleChatsConsentFragment target = (ScaleChatsConsentFragment) object;
    if (target == null) throw new NullPointerException();
    // Only the component goes to the injector. The checked target is dropped after validation.
    return new ScaleChatsConsentFragmentMembersInjector(component);
  }
}
