/*
 * Builds the members injector for BandDebugFirmwareUpdateFragment, handing it only the app
 * component; each create call returns a new injector.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.firmwareupdate.BandDebugFirmwareUpdateFragment;

import dagger.android.AndroidInjector;

public final class BandDebugFirmwareUpdateSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((BandDebugFirmwareUpdateFragment) obj).getClass();
    return new BandDebugFirmwareUpdateFragmentMembersInjector(this.component);
  }

  public BandDebugFirmwareUpdateSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
