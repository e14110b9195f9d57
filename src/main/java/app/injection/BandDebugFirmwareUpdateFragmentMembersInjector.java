/*
 * Fills two fields of a BandDebugFirmwareUpdateFragment on inject. One is a view store factory,
 * built once per injector from the app component. The other is a UI effect provider, created fresh
 * on each inject call from the app component's effect dispatcher.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.firmwareupdate.BandDebugFirmwareUpdateFragment;

import app.di.wiring.ContextFactory;
import app.firmwareupdate.FirmwareUpdateViewStoreFactory;
import dagger.android.AndroidInjector;

public final class BandDebugFirmwareUpdateFragmentMembersInjector implements AndroidInjector {
  public final FirmwareUpdateViewStoreFactory presenterProvider;
  public final AppComponent component;

  public BandDebugFirmwareUpdateFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
    // Built once in the constructor, so every fragment this instance injects shares the same
    // factory.
    this.presenterProvider = new FirmwareUpdateViewStoreFactory(
        appComponent.reusableScope,
        new ContextFactory(appComponent.actionDispatcherProvider, 0));
  }

  @Override
  public void inject(Object obj) {

    ((BandDebugFirmwareUpdateFragment) obj).viewStoreFactory = presenterProvider;
    ((BandDebugFirmwareUpdateFragment) obj).uiEffectProvider = new app.factories3.UiEffectProvider(component.uiEffectDispatcherProvider.get());
  }
}
