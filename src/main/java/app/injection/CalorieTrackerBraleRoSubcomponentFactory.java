/*
 * Builds an injector for a CalorieTrackerBraleRoFragment on each create call. A
 * ProviderFactoryCalorie over the action dispatcher provider is wrapped with reusableScope in a
 * ViewStateStore_Factory, which is stored on the injector.
 */
package app.injection;

import bralero.viewstate.ProviderFactoryCalorie;
import bralero.viewstate.ViewStateStore_Factory;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.bralero.CalorieTrackerBraleRoFragment;
import dagger.android.AndroidInjector;

public final class CalorieTrackerBraleRoSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CalorieTrackerBraleRoSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    CalorieTrackerBraleRoFragment target =
        (CalorieTrackerBraleRoFragment) object;
    // Null fails here after the cast succeeds, and any other type fails at the cast.
    if (target == null) throw new NullPointerException();

    CalorieTrackerBraleRoFragmentMembersInjector instance =
        new CalorieTrackerBraleRoFragmentMembersInjector();

    AppComponent component6 = component;

    // Only the action dispatcher provider and the literal 0 go into this factory. No connectivity
    // or device members are used.
    ProviderFactoryCalorie targetDelegateFactory2 = new ProviderFactoryCalorie(component6.actionDispatcherProvider, 0);

    ViewStateStore_Factory delegateFactory2 =
        new ViewStateStore_Factory(
            component6.reusableScope, targetDelegateFactory2);

    // The scoped factory is the injector's only wired value.
    instance.factory = delegateFactory2;
    return instance;
  }
}
