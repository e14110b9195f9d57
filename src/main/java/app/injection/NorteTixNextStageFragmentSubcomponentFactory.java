/*
 * For each NorteTixNextStageFragment, builds a members injector whose presenter is a
 * NextStageProvider over the reusable scope and a provider factory.
 */
package app.injection;

import app.nortetix.nextstage.NextStageProvider;
import app.nortetix.nextstage.ProviderFactory;
import com.jalvivo.obvibex.nortetix.screens.intensity.nextstage.NorteTixNextStageFragment;
import dagger.android.AndroidInjector;

public final class NorteTixNextStageFragmentSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NorteTixNextStageFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
    this.component = component;
  }

  /**
   * A null or non-NorteTixNextStageFragment argument throws before anything is built.
   */
  @Override
  public AndroidInjector create(Object fragment) {
    ((NorteTixNextStageFragment) fragment).getClass();
    NorteTixNextStageMembersInjector injector = new NorteTixNextStageMembersInjector();
    // This is app.nortetix.nextstage.ProviderFactory, not one of the same-named classes used
    // elsewhere in this package. It takes the connectivity provider first and the action
    // dispatcher second.
    ProviderFactory factory = new ProviderFactory(component.connectivityProvider2, component.actionDispatcherProvider);
    injector.presenter = new NextStageProvider(component.reusableScope, factory, 0);
    return injector;
  }
}
