/*
 * Sets an ArticleFragment's viewModelFactory to the ArticleStoreFactory held in presenter;
 * presenter must be assigned before inject, or the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.guidance.ArticleFragment;
import dagger.android.AndroidInjector;
import guidance.ArticleStoreFactory;

public final class ArticleMembersInjector implements AndroidInjector {
    public ArticleStoreFactory presenter;

    @Override
    public final void inject(Object obj) {
        ((ArticleFragment) obj).viewModelFactory = this.presenter;
    }
}
