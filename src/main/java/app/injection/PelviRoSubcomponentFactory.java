/*
 * Builds a members injector for PelviRoFragment whose view-model factory is assembled from the app
 * component's reusable scope, action dispatcher provider and connectivity provider.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.pelviro.PelviRoFragment;

import dagger.android.AndroidInjector;
import pelviro.PelviRoStateFactory;
import pelviro.PelviRoViewModel_Factory;

public final class PelviRoSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((PelviRoFragment) obj).getClass();
    PelviRoFragmentMembersInjector pelviRoFragmentMembersInjector = new PelviRoFragmentMembersInjector();
    AppComponent appComponent = this.component;
    // PelviRoStateFactory takes the action dispatcher and connectivityProvider2 providers, and the
    // view-model factory pairs it with the reusable scope; each create call builds new ones.
    pelviRoFragmentMembersInjector.binding = new PelviRoViewModel_Factory(appComponent.reusableScope,
        new PelviRoStateFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
    return pelviRoFragmentMembersInjector;
  }

  public PelviRoSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
