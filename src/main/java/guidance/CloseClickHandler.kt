/*
 * Reports an explicit close with the current page index, flagged false where the back path passes
 * true.
 */
package guidance

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class CloseClickHandler(private val viewState: ArticleViewState, private val pageState: MutableIntState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (viewState as ArticleViewState.Loaded).closeClicked.action(ArticleClosedData(pageState.intValue, false))
    }
}
