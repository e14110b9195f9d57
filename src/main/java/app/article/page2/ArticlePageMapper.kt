package app.article.page2

import app.redux.ActionDispatcher
import dagger.internal.Provider

/**
 * The CBT page mapper that the congrats screen's props factory and the article page's
 * dependencies are built with, over the app's action dispatcher: each get() gives a new
 * ArticlePropsMapper.
 */
class ArticlePageMapper(val actionDispatcherProvider: Provider<ActionDispatcher>) : Provider<ArticlePropsMapper> {
    override fun get(): ArticlePropsMapper = ArticlePropsMapper(actionDispatcherProvider.get())
}
