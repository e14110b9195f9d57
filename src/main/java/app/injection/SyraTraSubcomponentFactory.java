package app.injection;

import com.jalvivo.obvibex.moretab.screens.syratra.SyraTraFragment;

import app.premium.compose.StateFactory;
import dagger.android.AndroidInjector;
import app.devicesettings.MiddlewareFactory;

public final class SyraTraSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Validates the target type first, then returns a new injector whose MiddlewareFactory shares
   * the reusable scope and wraps a StateFactory over the action dispatcher provider.
   */
  @Override
  public final AndroidInjector create(Object obj) {
    ((SyraTraFragment) obj).getClass();
    SyraTraFragmentMembersInjector syraTraFragmentMembersInjector = new SyraTraFragmentMembersInjector();
    AppComponent appComponent = this.component;
    syraTraFragmentMembersInjector.binding = new MiddlewareFactory(appComponent.reusableScope,
        new StateFactory(appComponent.actionDispatcherProvider), 1);
    return syraTraFragmentMembersInjector;
  }

  public SyraTraSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
