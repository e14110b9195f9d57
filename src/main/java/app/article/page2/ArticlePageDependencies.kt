package app.article.page2

import dispatcher.ActionDispatcher

/**
 * Holds the props mapper and dispatcher that the page action functions use.
 */
class ArticlePageDependencies(
    val propsMapper: ArticlePropsMapper,
    val actionDispatcher: ActionDispatcher
)
