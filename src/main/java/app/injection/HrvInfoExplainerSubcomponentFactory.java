/*
 * Builds an injector for an HrvInfoExplainerFragment on each create call. A HeartRateSourceFactory
 * over the action dispatcher provider is wrapped with reusableScope in an
 * HrvInfoExplainerStoreFactory, which is stored as the injector's hrvInfoPresenter.
 */
package app.injection;

import app.redux.ActionDispatcher;
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.hrvinfo.HrvInfoExplainerFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import app.heartrate.stats.HeartRateSourceFactory;
import app.hrv.ui.HrvInfoExplainerStoreFactory;

public final class HrvInfoExplainerSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public HrvInfoExplainerSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    HrvInfoExplainerFragment target = (HrvInfoExplainerFragment) object;
    // A null target is rejected here, and a wrong type fails at the cast with ClassCastException.
    if (target == null) throw new NullPointerException();

    HrvInfoExplainerFragmentMembersInjector instance = new HrvInfoExplainerFragmentMembersInjector();

    AppComponent component6 = component;

    // The provider is kept unresolved and handed to the HeartRateSourceFactory below.
    Provider<ActionDispatcher> supplier2 = component6.actionDispatcherProvider;

    HrvInfoExplainerStoreFactory delegateFactory2 =
        new HrvInfoExplainerStoreFactory(
            component6.reusableScope, new HeartRateSourceFactory(supplier2));

    instance.hrvInfoPresenter = delegateFactory2;
    return instance;
  }
}
