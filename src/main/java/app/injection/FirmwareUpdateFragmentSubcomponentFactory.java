/*
 * Returns a new FirmwareUpdateFragmentMembersInjector for each FirmwareUpdateFragment. It passes
 * the whole appComponent to the injector and builds no store or mapper objects here.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.firmwareupdate.FirmwareUpdateFragment;
import dagger.android.AndroidInjector;

public final class FirmwareUpdateFragmentSubcomponentFactory
    implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public FirmwareUpdateFragmentSubcomponentFactory(AppComponent appComponent,
      HomeActivitySubcomponentImpl homeActivityComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // rejects a null fragment
    ((FirmwareUpdateFragment) o).getClass();
    return new FirmwareUpdateFragmentMembersInjector(appComponent);
  }
}
