/*
 * Builds a members injector for each ArticleFragment and sets its presenter to a new
 * ArticleStoreFactory wired from AppComponent fields. The fragment is only type-checked and is not
 * stored anywhere.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.guidance.ArticleFragment;
import dagger.android.AndroidInjector;
import data.session.SessionFactory;
import guidance.ArticleStoreFactory;

public final class ArticleSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ArticleSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((ArticleFragment) obj).getClass();
        ArticleMembersInjector articleMembersInjector = new ArticleMembersInjector();
        AppComponent appComponent = this.component;
        // The session factory and store factory are new on every create call. Only reusableScope,
        // connectivityProvider2 and actionDispatcherProvider are shared through the component.
        articleMembersInjector.presenter = new ArticleStoreFactory(appComponent.reusableScope, new SessionFactory(appComponent.connectivityProvider2, appComponent.actionDispatcherProvider));
        return articleMembersInjector;
    }
}
