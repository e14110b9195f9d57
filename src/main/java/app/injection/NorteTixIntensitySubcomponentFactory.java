/*
 * Creates the injector for a NorteTixIntensityFragment on each create call. It passes the action
 * dispatcher provider and connectivityProvider2 into a ConsentPresenterProvider, and scopes that
 * with reusableScope in a NorteTixIntensityStoreFactory set as the injector's viewModelFactory.
 */
package app.injection;

import app.redux.ActionDispatcher;
import com.jalvivo.obvibex.nortetix.screens.intensity.NorteTixIntensityFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.programinfo.intensity.ConsentPresenterProvider;
import app.programinfo.intensity.NorteTixIntensityStoreFactory;
import app.locale.formatting.LocalizedStrings;

/**
 * Wires a new NorteTixIntensityStoreFactory per create call; both providers are handed over
 * unresolved.
 */
public final class NorteTixIntensitySubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NorteTixIntensitySubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    NorteTixIntensityFragment target =
        (com.jalvivo.obvibex.nortetix.screens.intensity.NorteTixIntensityFragment)
            object;
    // Null is rejected after the cast, and an object of the wrong type fails at the cast.
    if (target == null) throw new NullPointerException();

    NorteTixIntensityFragmentMembersInjector instance =
        new NorteTixIntensityFragmentMembersInjector();

    AppComponent component6 = component;

    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    // connectivityProvider2 is typed here as a LocalizedStrings provider. The same field feeds
    // BandLocalizationHolderFactory in WelcomeBraceletsMembersInjector.
    Provider<LocalizedStrings> supplier3 = component6.connectivityProvider2;

    // ConsentPresenterProvider takes the dispatcher provider first and the strings provider
    // second, so keep that order.
    NorteTixIntensityStoreFactory delegateFactory2 =
        new NorteTixIntensityStoreFactory(
            component6.reusableScope,
            new ConsentPresenterProvider(supplier2, supplier3));

    instance.viewModelFactory = delegateFactory2;
    return instance;
  }
}
