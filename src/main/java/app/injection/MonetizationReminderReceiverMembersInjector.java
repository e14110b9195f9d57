/*
 * Injects a MonetizationReminderReceiver by building a new MonetizationReminderHandler on every
 * inject call. Each dependency is resolved from the app component at that moment, not when the
 * injector is constructed.
 */
package app.injection;

import com.jalvivo.obvibex.zenviria.sections.notifications.MonetizationReminderReceiver;
import dagger.android.AndroidInjector;
import app.factory6.MonetizationReminderHandler;
import app.di.factories10.GetPurchaseStateUseCase;
import app.user.usecase.GetUserLocationUseCase;

public final class MonetizationReminderReceiverMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public MonetizationReminderReceiverMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {

    MonetizationReminderReceiver target =
        (com.jalvivo.obvibex.zenviria.sections.notifications.MonetizationReminderReceiver)
            instance;
    // Arguments are evaluated left to right: purchases and the purchase state overrider, then
    // meltaToProvider, the notification helper, the user and the action dispatcher. If any get
    // throws, the handler field is left unassigned.
    target.handler =
        new MonetizationReminderHandler(
            new GetPurchaseStateUseCase(
                component.purchasesProvider.get(),
                component.purchaseStateOverriderProvider.get()),
            new GetUserLocationUseCase(component.meltaToProvider.get()),
            component.getNotificationHelper(),
            component.userProvider.get(),
            component.actionDispatcherProvider.get());
  }
}
