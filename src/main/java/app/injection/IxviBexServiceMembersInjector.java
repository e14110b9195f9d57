/*
 * Injects an IxviBexService with its Android injector, a notifications handler, an incoming-call
 * receiver, a Bluetooth state receiver and preferences. createNotificationsDependencies assembles
 * an IxviBexHandler from use cases over the bracelets database and repository, plus the app
 * context, reusable scope and action dispatcher. Because inject calls it twice, the service and
 * the call receiver each get a separate handler.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.notifications.IxviBexService;
import bandusecases.GetNotificationsFilterUseCase;
import bandusecases.ObserveRejectCallFromBandUseCase;
import bandusecases.RejectCallFromBandUseCase;
import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver;
import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiverFactory;
import app.bracelets.SetNotificationsAction;
import app.bracelets.notifications2.BandIncomingCallReceiver;
import app.bracelets.notifications2.IxviBexHandler;
import app.chat.factory.GlobalStateMachine;
import installedapps.InstalledAppsInfoProvider;
import dagger.android.AndroidInjector;

public final class IxviBexServiceMembersInjector
    implements AndroidInjector<Object> {
  public final AppComponent component;

  public IxviBexServiceMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    IxviBexService service = (IxviBexService) instance;
    service.dispatchingAndroidInjector = component.injector();
    service.ixviBexHandler = createNotificationsDependencies();
    BandIncomingCallReceiver receiverCall =
        new BandIncomingCallReceiver(createNotificationsDependencies());
    // The call receiver's preferences are set after construction and before the receiver is handed
    // to the service.
    receiverCall.preferences = component.dalnoLorPrefsProvider.get();
    service.receiverCall = receiverCall;
    // The casts assume contextProvider is an InstanceFactory and that the factory yields a
    // BluetoothStateReceiver; if either assumption fails, inject throws ClassCastException.
    service.bluetoothStateReceiver = (BluetoothStateReceiver) new BluetoothStateReceiverFactory(
        (dagger.internal.InstanceFactory) component.contextProvider, component.actionDispatcherProvider).get();
    service.preferences = component.dalnoLorPrefsProvider.get();
  }

  /**
   * Each call builds a new handler and queries the providers again; the repository provider is
   * asked once per use case, three times in all.
   */
  public IxviBexHandler createNotificationsDependencies() {
    return new IxviBexHandler(
        new GetNotificationsFilterUseCase(
            component.braceletsDatabaseProvider.get().getHardwareDao()),
        new SetNotificationsAction(
            component.braceletsRepositoryProvider.get()),
        new RejectCallFromBandUseCase(
            component.braceletsRepositoryProvider.get()),
        new ObserveRejectCallFromBandUseCase(
            component.braceletsRepositoryProvider.get()),
        new InstalledAppsInfoProvider(
            component.context),
        (GlobalStateMachine) component.reusableScope.get(),
        component.actionDispatcherProvider.get());
  }
}
