/*
 * Injects four fields of WelcomeWebFlowFragment. The constructor builds one
 * WelcomeViewModelFactory from six component fields, and every fragment this instance injects
 * shares it. inject reads authProvider2.get at call time and builds a new BluetoothHelper and a
 * new LocationSettingsChecker from the component's context on each call.
 */
package app.injection;

import device.BluetoothHelper;
import com.jalvivo.obvibex.bracelets.screen.welcomeWebTag.WelcomeWebFlowFragment;
import app.location3.LocationSettingsChecker;
import welcome.WelcomeViewModelFactory;

public final class WelcomeWebFlowFragmentMembersInjector
        implements dagger.android.AndroidInjector {
  public final AppComponent component;
  public final WelcomeViewModelFactory router;

  public WelcomeWebFlowFragmentMembersInjector(AppComponent component) {
    this.component = component;
    this.router = new WelcomeViewModelFactory(component.reusableScope, component.actionDispatcherProvider, component.authProvider2, component.apiProvider, component.uiEffectsProvider, component.appModule3);
  }

  /**
   * authProvider2 feeds both the shared router, at construction, and the navigator field, read
   * again on each inject.
   */
  @Override
  public void inject(Object instance) {
    ((WelcomeWebFlowFragment)instance).router = this.router;
    ((WelcomeWebFlowFragment)instance).navigator = component.authProvider2.get();
    ((WelcomeWebFlowFragment)instance).analyticsTracker = new BluetoothHelper(component.context);
    ((WelcomeWebFlowFragment)instance).eventTracker = new LocationSettingsChecker(component.context);
  }
}
