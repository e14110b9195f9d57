package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.sleepstages.SleepStagesExplainerFragment;
import dagger.android.AndroidInjector;
import sleepstages.SleepStagesExplainerViewModel;

public final class SleepStagesExplainerFragmentInjector implements
    AndroidInjector<SleepStagesExplainerFragment> {
    /**
     * Read unchanged by every inject call; stays null until assigned.
     */
    public SleepStagesExplainerViewModel viewModel;

    public SleepStagesExplainerFragmentInjector() {
    }

    @Override
    public void inject(final SleepStagesExplainerFragment sleepStagesExplainerFragment) {
        // The same view model instance goes to every fragment injected by this object.
        sleepStagesExplainerFragment.viewModel = viewModel;
    }
}
