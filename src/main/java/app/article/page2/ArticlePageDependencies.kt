package app.article.page2

import app.providers3.ReadingState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState

/**
 * Holds the props mapper and dispatcher that the page action functions use.
 */
class ArticlePageDependencies(
    val propsMapper: ArticlePropsMapper,
    val actionDispatcher: ActionDispatcher
) {
    /** The article page's view state for the active chapter's reading state (ArticlePageViewModel's call). */
    internal fun map(readingState: ReadingState): ArticlePageState = propsMapper.map(readingState, this)
}
