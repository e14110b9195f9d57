package app.injection;

import com.jalvivo.obvibex.nortetix.screens.intensity.nextstage.NorteTixNextStageFragment;

import app.nortetix.nextstage.NextStageViewModelFactory;
import dagger.android.AndroidInjector;

/**
 * Gives each NorteTix next-stage fragment the NextStageViewModelFactory held in the public field,
 * which its creator must set before inject is called.
 */
public final class NorteTixNextStageSubcomponent implements AndroidInjector<NorteTixNextStageFragment> {

    public NextStageViewModelFactory viewModelFactory;

    @Override
    public final void inject(NorteTixNextStageFragment fragment) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
