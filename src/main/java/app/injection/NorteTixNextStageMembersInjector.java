package app.injection;

import app.nortetix.nextstage.NextStageProvider;
import com.jalvivo.obvibex.nortetix.screens.intensity.nextstage.NorteTixNextStageFragment;
import dagger.android.AndroidInjector;

/**
 * Hands the next-stage store's provider to the fragment; presenter is set by the subcomponent
 * factory before inject runs.
 */
public final class NorteTixNextStageMembersInjector implements AndroidInjector {
  public NextStageProvider presenter;

  @Override
  public final void inject(Object instance) {
    ((NorteTixNextStageFragment) instance).viewModelFactory = presenter;
  }
}
