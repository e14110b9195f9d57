/*
 * Coroutine body for launch that calls the stored block's click action. The scope argument is not
 * read.
 */
package app.contentbuilder.ui

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlinx.coroutines.CoroutineScope

class ContentPageClickLambda(
    private val label: PageContentProps.PageContentBlock,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the block's click action.
        label.action.onClick()
    }
}
