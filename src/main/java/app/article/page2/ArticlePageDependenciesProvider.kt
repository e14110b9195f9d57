package app.article.page2

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Written from its callers (ArticlePageViewModelFactory reads it, ArticlePageInjectorFactory builds
 * it as ArticlePageStateFactory): a new ArticlePageDependencies on each get(), with a new props
 * mapper and the app's dispatcher.
 */
class ArticlePageDependenciesProvider(
    private val mapperProvider: ArticlePageMapper,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ArticlePageDependencies> {
    override fun get(): ArticlePageDependencies =
        ArticlePageDependencies(mapperProvider.get(), actionDispatcherProvider.get())
}
