/*
 * Builds a members injector for GuidanceFragment whose view-model factory is assembled from the
 * app component each time create is called.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.guidance.GuidanceFragment;

import dagger.android.AndroidInjector;
import data.session.SwitchingFactory;
import guidance.GuidanceViewModel_Factory;

public final class GuidanceSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  @Override
  public final AndroidInjector create(Object obj) {
    ((GuidanceFragment) obj).getClass();
    GuidanceFragmentMembersInjector guidanceFragmentMembersInjector = new GuidanceFragmentMembersInjector();
    AppComponent appComponent = this.component;
    // SwitchingFactory combines the action dispatcher provider and connectivityProvider2, and the
    // view-model factory pairs it with the shared reusable scope; a new factory is made on each
    // call.
    guidanceFragmentMembersInjector.presenter = new GuidanceViewModel_Factory(appComponent.reusableScope,
        new SwitchingFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2));
    return guidanceFragmentMembersInjector;
  }

  public GuidanceSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
