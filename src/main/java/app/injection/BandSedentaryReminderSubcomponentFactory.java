/*
 * Creates an injector for a BandSedentaryReminderFragment on each create call. It builds a
 * SessionFactory from three component members, wraps it with reusableScope in a
 * FeedbackStoreFactory, and hands that to the injector as its viewModelProvider.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.BandSedentaryReminderFragment;
import dagger.android.AndroidInjector;
import app.wiring.screens.FeedbackStoreFactory;
import app.bracelets.mapping.SessionFactory;

public final class BandSedentaryReminderSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public BandSedentaryReminderSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    BandSedentaryReminderFragment target =
        (BandSedentaryReminderFragment) object;
    // A null target is rejected here, and an object of the wrong type fails one step earlier at
    // the cast.
    if (target == null) throw new NullPointerException();

    BandSedentaryReminderFragmentMembersInjector instance = new BandSedentaryReminderFragmentMembersInjector();

    AppComponent component6 = component;

    // SessionFactory takes connectivityProvider2 before actionDispatcherProvider, the reverse of
    // HrvDebugActionFactory; keep the order.
    SessionFactory targetDelegateFactory6 = new SessionFactory(
        component6.connectivityProvider2,
        component6.actionDispatcherProvider, component6.deviceManagerModule);

    // Each create call yields a separate FeedbackStoreFactory, so two fragments never share one
    // through this factory.
    FeedbackStoreFactory delegateFactory5 =
        new FeedbackStoreFactory(
            component6.reusableScope, targetDelegateFactory6, 1);

    instance.viewModelProvider = delegateFactory5;
    return instance;
  }
}
