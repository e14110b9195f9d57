package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.explainer.SleepScoreExplainerFragment;
import dagger.android.AndroidInjector;
import app.data.session.SleepScoreExplainerStoreFactory;

public final class SleepScoreExplainerInjector implements AndroidInjector {
    public SleepScoreExplainerStoreFactory provider;

    public SleepScoreExplainerInjector() {
    }

    /**
     * The SleepScoreExplainerStoreFactory lands in the fragment's viewModel field, so provider must be set
     * first.
     */
    @Override
    public final void inject(Object sleepScoreExplainerFragment) {
        ((SleepScoreExplainerFragment) sleepScoreExplainerFragment).viewModel = this.provider;
    }
}
