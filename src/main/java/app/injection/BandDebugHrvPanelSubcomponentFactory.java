/*
 * Builds a new injector for a BandDebugHrvPanelFragment on each create call. An
 * HrvDebugActionFactory is wired from four component members and wrapped with reusableScope and
 * uiEffectsProvider in an HrvDebugViewModelFactory, which becomes the injector's helper.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrv.BandDebugHrvPanelFragment;
import dagger.android.AndroidInjector;
import hrvdebug.HrvDebugActionFactory;
import hrvdebug.HrvDebugViewModelFactory;

public final class BandDebugHrvPanelSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public BandDebugHrvPanelSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    BandDebugHrvPanelFragment target =
        (BandDebugHrvPanelFragment) object;
    // Null is rejected after the cast, and an object of the wrong type fails at the cast itself.
    if (target == null) throw new NullPointerException();

    BandDebugHrvPanelFragmentMembersInjector instance = new BandDebugHrvPanelFragmentMembersInjector();

    AppComponent component6 = component;

    // This is built first because the view model factory below takes it as its middle argument.
    HrvDebugActionFactory targetDelegateFactory3 = new HrvDebugActionFactory(
        component6.actionDispatcherProvider,
        component6.connectivityProvider2,
        component6.appModule3, component6.deviceManagerModule);

    HrvDebugViewModelFactory delegateFactory2 =
        new HrvDebugViewModelFactory(
            component6.reusableScope, targetDelegateFactory3, component6.uiEffectsProvider);

    instance.helper = delegateFactory2;
    return instance;
  }
}
