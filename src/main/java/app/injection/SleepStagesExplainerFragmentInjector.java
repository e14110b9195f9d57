/*
 * Copies a preset SleepStagesExplainerStoreFactory into the sleep stages explainer fragment's
 * viewModel field on inject.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.sleepstages.SleepStagesExplainerFragment;
import dagger.android.AndroidInjector;
import sleepstages.SleepStagesExplainerStoreFactory;

public final class SleepStagesExplainerFragmentInjector implements
    AndroidInjector<SleepStagesExplainerFragment> {
    /**
     * Assigned by the creator before inject runs; null is passed through unchanged.
     */
    public SleepStagesExplainerStoreFactory viewModel;

    public SleepStagesExplainerFragmentInjector() {
    }

    @Override
    public void inject(final SleepStagesExplainerFragment sleepStagesExplainerFragment) {
        sleepStagesExplainerFragment.viewModel = viewModel;
    }
}
