/*
 * A one-argument callback whose kind picks the job. Kind 0 launches a PageContentAction for a
 * content block in the target coroutine scope. Any other kind passes a Float to the chat event
 * handler's listener.
 */
package app.article.page

import com.jalvivo.obvibex.cbt.screens.article.page.PageContentAction
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import app.ui.chat.ChatEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageActionHandler(
    val kind: Int,
    val target: Any,
) : (Any) -> Unit {
    /**
     * target must match kind, a CoroutineScope for 0 and a ChatEventHandler otherwise, or the cast
     * throws.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val scope = target as CoroutineScope
                val block = value as PageContentProps.PageContentBlock
                scope.launch(block = PageContentAction(block, null))
            }
            else -> {
                val handler = target as ChatEventHandler
                val floatValue = value as Float
                handler.listener.onValueChanged(floatValue)
            }
        }
    }
}
