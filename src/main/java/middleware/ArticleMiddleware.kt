/*
 * Declares the reader actions that ArticleMiddlewareImpl carries out, each given the current
 * Loaded reading state. The answer and page methods suspend because they call use cases. The
 * pageIndex arguments are 0-based, and the implementation reports them as pageIndex + 1.
 */
package middleware

import app.providers3.ReadingState.Loaded
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent.Scale
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent.SelectableList

interface ArticleMiddleware {
    fun openFeedback()
    /**
     * listId must name a SelectableList on the current page, or ArticleMiddlewareImpl throws.
     */
    suspend fun optionSelected(
        option: SelectableList.Item,
        listId: String,
        state: Loaded
    )

    suspend fun chapterFinished(state: Loaded)
    suspend fun nextPageClicked(state: Loaded)
    fun chapterCompletedViewed(state: Loaded)
    suspend fun scaleSelected(state: Loaded, scale: Scale, selectedScale: Int)
    fun articleBackClicked(state: Loaded, articleId: String, pageIndex: Int)
    fun articleCloseClicked(state: Loaded, articleId: String, pageIndex: Int)
}
