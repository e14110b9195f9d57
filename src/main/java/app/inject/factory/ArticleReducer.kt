/*
 * Pure state function for the article feature. OpenArticle replaces guidanceState with Opened for
 * the new article id. Every other action returns the same state, and their work is done only by
 * side effects.
 */
package app.inject.factory

object ArticleReducer : (ArticleState, ArticleAction) -> ArticleState {
    override fun invoke(state: ArticleState, action: ArticleAction): ArticleState {
        return when (action) {
            is ArticleAction.OpenArticle -> state.copy(
                guidanceState = GuidanceState.Opened(action.articleId),
            )
            ArticleAction.ArticlesScreenOpened -> state
            is ArticleAction.ArticlePageCloseClicked -> state
            is ArticleAction.ArticlePageFinishClicked -> state
            is ArticleAction.ArticlePageNextClicked -> state
            is ArticleAction.ArticlePageViewed -> state
        }
    }
}
