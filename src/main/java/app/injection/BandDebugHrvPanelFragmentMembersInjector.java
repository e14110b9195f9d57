/*
 * Copies helper into the hrvPanelFactory field of a BandDebugHrvPanelFragment. Any other instance
 * type throws ClassCastException, and a helper that was never set is copied as null.
 */
package app.injection;

import hrvdebug.HrvDebugViewModelFactory;
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrv.BandDebugHrvPanelFragment;
import dagger.android.AndroidInjector;

public final class BandDebugHrvPanelFragmentMembersInjector implements AndroidInjector {
  public HrvDebugViewModelFactory helper;

  @Override
  public void inject(Object instance) {
    ((BandDebugHrvPanelFragment) instance).hrvPanelFactory = helper;
  }
}
