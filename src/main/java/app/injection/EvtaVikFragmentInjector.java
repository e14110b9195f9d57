/*
 * Injector that copies its SwitchingProvider into an EvtaVikFragment's factory field; the fragment
 * gets null if the field was never set.
 */
package app.injection;

import com.jalvivo.obvibex.featurepremiumpack.screens.evtavik.EvtaVikFragment;
import dagger.android.AndroidInjector;
import provider.SwitchingProvider;

public final class EvtaVikFragmentInjector implements AndroidInjector {
  public SwitchingProvider factory;

  @Override
  public final void inject(Object obj) {
    ((EvtaVikFragment) obj).factory = factory;
  }
}
