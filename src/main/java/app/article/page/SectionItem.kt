/*
 * Shows a loaded article page by handing its id and content to PageContent together with four
 * handlers.
 */
package app.article.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.k5_2
import androidx.compose.material.q5_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState
import com.jalvivo.obvibex.cbt.screens.article.page.PageContent
import kotlinx.coroutines.CoroutineScope

class SectionItem(
    val section: ArticlePageState.Loaded,
    val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val pageId = section.pageId
        val pageContent = section.pageContent

        // Each handler is remembered with the coroutine scope as its only key, so it is rebuilt
        // only when the scope changes and reused across other recompositions.
        PageContent(
            pageId = pageId,
            pageContent = pageContent,
            onQuestionSubmit = remember(scope) { PageActionHandler(0, scope) },
            onItemClick = remember(scope) { k5_2(1, scope) },
            onAnswerSelected = remember(scope) { q5_2(1, scope) },
            onNextClick = remember(scope) { PageLambda(0, scope) },
        )
    }
}
