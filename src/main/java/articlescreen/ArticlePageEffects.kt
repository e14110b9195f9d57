package articlescreen

import app.inject.factory.ArticleAction
import data.session.Session
import guidance.ArticleClosedData
import article.model.ArticleId

// The article screen's page actions, as ArticleStateMapper builds them for the loaded article: each
// dispatches the ArticleAction of its name with the article's id and title (the last constructor
// argument is the compiled form's unused continuation).

/** A page was shown: ArticlePageViewed with its number. */
class ArticleViewedEffect(
    private val session: Session,
    private val articleId: ArticleId,
    private val title: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(pageNumber: Int) {
        session.actionDispatcher.dispatch(ArticleAction.ArticlePageViewed(articleId, title, pageNumber))
    }
}

/** Next was tapped on a page: ArticlePageNextClicked with its number. */
class ArticleNextEffect(
    private val session: Session,
    private val articleId: ArticleId,
    private val title: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(pageNumber: Int) {
        session.actionDispatcher.dispatch(ArticleAction.ArticlePageNextClicked(articleId, title, pageNumber))
    }
}

/** Complete was tapped on the last page: ArticlePageFinishClicked with the page and the article's position. */
class ArticleCompleteEffect(
    private val session: Session,
    private val articleId: ArticleId,
    private val title: String?,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(pageNumber: Int) {
        session.actionDispatcher.dispatch(ArticleAction.ArticlePageFinishClicked(articleId, title, pageNumber, position))
    }
}

/** The article was closed (close button or back): ArticlePageCloseClicked with the page and how. */
class ArticleCloseEffect(
    private val session: Session,
    private val articleId: ArticleId,
    private val title: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ArticleClosedData) -> Unit {
    override suspend fun invoke(data: ArticleClosedData) {
        session.actionDispatcher.dispatch(
            ArticleAction.ArticlePageCloseClicked(articleId, title, data.pageNumber, data.closedByBackButton)
        )
    }
}
