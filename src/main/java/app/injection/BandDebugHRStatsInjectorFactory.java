/*
 * Builds a BandDebugHRStatsMembersInjector for each BandDebugHRStatsPanelFragment. It prepares a
 * FactoryProvider from three parts: the reusable scope, a ComposedFactory over three component
 * providers, and the UI effects provider. The injector then writes that provider into the
 * fragment.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrstats.BandDebugHRStatsPanelFragment;
import app.di.wiring.ComposedFactory;
import presentation.FactoryProvider;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BandDebugHRStatsInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public BandDebugHRStatsInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object panel) {
    // The cast rejects any other type with ClassCastException, and a null argument then fails
    // requireNonNull, before any injector is built.
    Objects.requireNonNull((BandDebugHRStatsPanelFragment) panel);
    BandDebugHRStatsMembersInjector injector = new BandDebugHRStatsMembersInjector();
    injector.viewModel =
        new FactoryProvider(
            component.reusableScope,
            new ComposedFactory(
                component.actionDispatcherProvider,
                component.connectivityProvider2,
                component.deviceManagerModule),
            component.uiEffectsProvider);
    return injector;
  }
}
