/*
 * Copies the FactoryProvider assigned by BandDebugHRStatsInjectorFactory into a
 * BandDebugHRStatsPanelFragment's factoryProvider field; if viewModel is not set before inject,
 * the fragment gets null.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrstats.BandDebugHRStatsPanelFragment;
import presentation.FactoryProvider;
import dagger.android.AndroidInjector;

public final class BandDebugHRStatsMembersInjector implements AndroidInjector<Object> {
  public FactoryProvider viewModel;

  @Override
  public void inject(Object instance) {
    ((BandDebugHRStatsPanelFragment) instance).factoryProvider = viewModel;
  }
}
