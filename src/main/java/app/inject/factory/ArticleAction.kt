/*
 * Defines every action of the article feature: opening the article list, opening one article with
 * its title, list position and duration, and next, view, close and finish events for single pages.
 * ArticleReducer stores only OpenArticle, and ArticleSideEffects gives each action an effect.
 */
package app.inject.factory

import article.model.ArticleId
import kotlin.time.Duration
import redux.ReduxAction

sealed interface ArticleAction : ReduxAction {
    data object ArticlesScreenOpened : ArticleAction
    data class OpenArticle(
        val articleId: ArticleId,
        val title: String,
        val position: Int,
        val duration: Duration,
    ) : ArticleAction

    /**
     * The page actions carry a nullable title, which their effects send to analytics as an empty
     * string.
     */
    data class ArticlePageNextClicked(
        val articleId: ArticleId,
        val title: String?,
        val pageNumber: Int,
    ) : ArticleAction

    data class ArticlePageViewed(
        val articleId: ArticleId,
        val title: String?,
        val pageNumber: Int,
    ) : ArticleAction

    data class ArticlePageCloseClicked(
        val articleId: ArticleId,
        val title: String?,
        val pageNumber: Int,
        val closeByBackBtn: Boolean,
    ) : ArticleAction

    data class ArticlePageFinishClicked(
        val articleId: ArticleId,
        val title: String?,
        val pageNumber: Int,
        val position: Int,
    ) : ArticleAction
}
