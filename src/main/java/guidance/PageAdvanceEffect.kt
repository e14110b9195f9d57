package guidance

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class PageAdvanceEffect(
    private val viewState: ArticleViewState,
    private val pageState: MutableIntState,
    // When set, the article is completed instead of moving to the next page
    private val isCloseClicked: Boolean,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The cast throws if viewState is not Loaded.
        if (isCloseClicked) {
            (viewState as ArticleViewState.Loaded).completeClicked.action(pageState.intValue)
        } else {
            (viewState as ArticleViewState.Loaded).nextClicked.action(pageState.intValue)
            // Runs after nextClicked, so the action gets the page being left, e.g. page 2 is
            // reported before becoming 3.
            pageState.intValue++
        }
    }
}
