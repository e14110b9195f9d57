/*
 * Builds, per article page fragment, an injector whose provider field holds a view-model factory
 * chain wired from the app component stored at construction. Each create call makes a fresh chain
 * over the same component providers.
 */
package app.injection;

import app.article.page.ArticlePageViewModelFactory;
import app.article.page2.ArticlePageMapper;
import app.article.page2.ArticlePageDependenciesProvider;
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageFragment;
import dagger.android.AndroidInjector;

public final class ArticlePageInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ArticlePageInjectorFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        component = appComponent;
    }

    /**
     * The cast only checks the argument. A null throws NullPointerException and any other type
     * throws ClassCastException, before anything is built.
     */
    @Override
    public AndroidInjector create(Object obj) {
        ((ArticlePageFragment) obj).getClass();
        ArticlePageInjector articlePageInjector = new ArticlePageInjector();
        // actionDispatcherProvider goes to both the mapper and the state factory, and appsFlyerFactory
        // goes to the outer factory. No reusableScope is used.
        articlePageInjector.provider = new ArticlePageViewModelFactory(component.appsFlyerFactory, new ArticlePageDependenciesProvider(new ArticlePageMapper(component.actionDispatcherProvider), component.actionDispatcherProvider));
        return articlePageInjector;
    }
}
