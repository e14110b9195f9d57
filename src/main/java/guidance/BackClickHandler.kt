package guidance

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class BackClickHandler(
    private val viewState: ArticleViewState, private val pageState: MutableIntState,
    // When set (first page), back closes the article instead of going to the previous page
    private val isCloseClicked: Boolean,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The true flag marks a close triggered by back rather than the close button.
        if (isCloseClicked) {
            (viewState as ArticleViewState.Loaded).closeClicked.action(ArticleClosedData(pageState.intValue, true))
        } else {
            // This handler sets no lower bound; ArticleScreen switches to closing once the page
            // reaches 0.
            pageState.intValue--
        }
    }
}
