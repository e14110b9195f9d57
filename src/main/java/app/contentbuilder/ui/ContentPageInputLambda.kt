/*
 * Coroutine body for launch that passes the stored label to the item's input action. The scope
 * argument is not read.
 */
package app.contentbuilder.ui

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlinx.coroutines.CoroutineScope

class ContentPageInputLambda(
    private val itemProps: PageContentProps.ItemProps,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        itemProps.inputAction.onInput(label)
    }
}
