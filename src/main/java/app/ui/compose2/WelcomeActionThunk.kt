/*
 * One class stands in for several zero-argument callbacks. index picks the branch, and first and
 * second hold that branch's captured values, which must have the types the branch casts to or
 * invoke throws ClassCastException. Index 0 launches SkipClickedEffect and returns Unit, index 1
 * returns a Boolean, and every other index starts a launcher with a string array.
 */
package app.ui.compose2

import ai.companion.chat.AiChatScrollState
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WelcomeActionThunk(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any> {
    override fun invoke(): Any {
        // The index selects which captured action this instance stands for.
        return when (index) {
            0 -> {
                val scope = first as CoroutineScope
                val viewModel = second as WelcomeScalesViewState
                scope.launch(block = SkipClickedEffect(viewModel))
                Unit
            }
            1 -> {
                val scrollState = first as AiChatScrollState
                val key = second as String
                // Whether the item with this key is currently visible with a non-empty size.
                val item = scrollState.lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }
                // The size check excludes a visible item that currently measures zero in size.
                item != null && item.size > 0
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (first as ManagedActivityResultLauncher<Array<String>, *>).launch(second as Array<String>)
                Unit
            }
        }
    }
}
