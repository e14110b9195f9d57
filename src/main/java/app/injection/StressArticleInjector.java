package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.article.StressArticleViewModel;
import dagger.android.AndroidInjector;

public final class StressArticleInjector implements AndroidInjector {
    public dagger.internal.InstanceFactory provider;

    public StressArticleInjector() {
    }

    /**
     * Reads provider.get() and casts it to StressArticleViewModel.Factory at inject time; provider
     * itself must be non-null.
     */
    @Override
    public final void inject(Object stressArticleFragment) {
        ((StressArticleFragment) stressArticleFragment).viewModelFactory = (StressArticleViewModel.Factory) this.provider.get();
    }
}
