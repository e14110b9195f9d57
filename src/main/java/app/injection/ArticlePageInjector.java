/*
 * Hands the ArticlePageViewModelFactory held in provider to an ArticlePageFragment's
 * viewModelFactory on inject. Provider must be set before inject, and every injected fragment
 * receives that same instance.
 */
package app.injection;

import app.article.page.ArticlePageViewModelFactory;
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageFragment;
import dagger.android.AndroidInjector;

public final class ArticlePageInjector implements AndroidInjector {
    public ArticlePageViewModelFactory provider;

    public ArticlePageInjector() {
    }

    @Override
    public final void inject(Object articlePageFragment) {
        ((ArticlePageFragment) articlePageFragment).viewModelFactory = this.provider;
    }
}
