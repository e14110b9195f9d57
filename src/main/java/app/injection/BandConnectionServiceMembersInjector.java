package app.injection;

import com.jalvivo.obvibex.bracelets.connectionservice.BandConnectionService;
import dagger.android.AndroidInjector;
import notification.ContentIntentFactory;

/**
 * The band connection service gets the app's injector, a content intent factory over the app
 * context, and the shared Bluetooth state receiver (the one the app mode observer registers), whose
 * secondary registration it holds.
 */
public final class BandConnectionServiceMembersInjector
    implements AndroidInjector<Object> {
  public final AppComponent component;

  public BandConnectionServiceMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    BandConnectionService service = (BandConnectionService) instance;
    service.dispatchingAndroidInjector = component.injector();
    service.contentIntentFactory = new ContentIntentFactory(component.context);
    service.bluetoothStateReceiver = component.bluetoothReceiverProvider.get();
  }
}
