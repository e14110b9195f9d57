/*
 * Renders one article page and chooses whether its button advances to the next page or completes
 * the article. The choice depends on whether this page is the last one in state.pagesProps.
 */
package guidance

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.article.ui.ArticlePageTemplate as ArticlePage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ArticlePageContent(
    page: Int,
    state: ArticleViewState.Loaded,
    innerPaddings: PaddingValues,
    scope: CoroutineScope,
    currentPage: MutableIntState,
) {
    val pages = state.pagesProps
    // With 3 pages, page 2 is the last page, and any index past the end also counts as last.
    val isLastPage = page >= pages.size - 1
    // Falls back to the first page when the index is out of range
    val contents = pages.getOrNull(page) ?: pages.first()
    val buttonText = if (isLastPage) state.completeButtonText else state.nextButtonText
    val onButtonClick: () -> Unit = {
        scope.launch {
            if (isLastPage) state.completeClicked.action(page) else state.nextClicked.action(page)
            // The page index changes in the same coroutine only after the nextClicked action call
            // returns.
            if (!isLastPage) currentPage.intValue = currentPage.intValue + 1
        }
    }
    ArticlePage(page, buttonText, contents, contentPadding = innerPaddings, onNextClick = onButtonClick)
}
