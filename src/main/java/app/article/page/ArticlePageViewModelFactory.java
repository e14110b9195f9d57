/*
 * Dagger factory that builds an ArticlePageViewModel from two providers and asks both providers
 * again on each get(), so every call yields a new view model.
 */
package app.article.page;

import app.article.page2.ArticlePageDependencies;
import app.article.page2.ArticlePageDependenciesProvider;

import app.providers3.CbtState;

import cbt.CbtStateProvider;

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageViewModel;

import bracelet.state.BraceletsStateAccessor;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticlePageViewModelFactory implements Factory {
    public final ArticlePageDependenciesProvider dependenciesProvider;
    public final Provider<BraceletsStateAccessor<CbtState>> stateAccessorProvider;

    public ArticlePageViewModelFactory(CbtStateProvider provider, ArticlePageDependenciesProvider provider2) {
        this.stateAccessorProvider = provider;
        this.dependenciesProvider = provider2;
    }

    @Override
    public final Object get() {
        // The dependencies provider's result is cast to ArticlePageDependencies; a provider that
        // returns another type fails here with ClassCastException.
        return new ArticlePageViewModel(this.stateAccessorProvider.get(), (ArticlePageDependencies) this.dependenciesProvider.get());
    }
}
