package app.article.page2

import app.redux.ActionDispatcher

/**
 * Holds the props mapper and dispatcher that the page action functions use.
 */
class ArticlePageDependencies(
    val propsMapper: ArticlePropsMapper,
    val actionDispatcher: ActionDispatcher
)
