/*
 * Shows the article page selected by currentPage and cross-fades between pages whenever that index
 * changes. The same currentPage state is handed down to each page, so the page's button can
 * advance the index that drives this animation.
 */
package guidance

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ArticleScaffoldContent(
    innerPaddings: PaddingValues,
    state: ArticleViewState.Loaded,
    scope: CoroutineScope,
    currentPage: MutableIntState,
) {
    AnimatedContent(
        targetState = currentPage.value,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { page ->
        ArticlePageContent(page, state, innerPaddings, scope, currentPage)
    }
}
