/*
 * Models the article screen as Initial, with nothing to show, or Loaded, with page content, button
 * labels and action callbacks.
 */
package guidance

import article.model.ArticleId
import actions.ActionFlow
import com.jalvivo.obvibex.course.screens.guidance.ArticleContentProps

sealed interface ArticleViewState {
    data object Initial : ArticleViewState
    /**
     * pagesProps holds one content list per page, and the Int passed to the page callbacks is the
     * page index.
     */
    data class Loaded(
        val articleId: ArticleId,
        val pagesProps: List<List<ArticleContentProps>>,
        val nextButtonText: String,
        val completeButtonText: String,
        val viewed: ActionFlow<suspend (Int) -> Unit>,
        val nextClicked: ActionFlow<suspend (Int) -> Unit>,
        val completeClicked: ActionFlow<suspend (Int) -> Unit>,
        val closeClicked: ActionFlow<suspend (ArticleClosedData) -> Unit>,
    ) : ArticleViewState
}
