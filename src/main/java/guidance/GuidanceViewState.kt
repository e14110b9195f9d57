package guidance

import actions.ActionFlow
import article.model.ArticleId

/**
 * GuidanceViewState
 *
 * Represents the view state for the guidance screen.
 *
 * @param viewed Action run when the screen is shown.
 * @param articles The list of articles to be displayed.
 * @param articleClicked Action run when an article is clicked.
 * @param backPressed Action run when back is pressed.
 */
data class GuidanceViewState(
    val viewed: ActionFlow<suspend () -> Unit>,
    val articles: List<ArticleProps>,
    val articleClicked: ActionFlow<suspend (ArticleId) -> Unit>,
    val backPressed: ActionFlow<suspend () -> Unit>
)
