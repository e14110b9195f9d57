/*
 * Semantics block that marks an item as selected for accessibility when the shared selected index
 * matches the item's own index.
 */
package app.contentbuilder.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import kotlin.Unit

class ItemSelectedSemantics(
    private val targetIndex: Int,
    private val selectedIndex: MutableState<Int?>
) : ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Null means no item is selected, so the result is false. Example: target 2 with selected
        // 2 gives true, and with selected 3 gives false.
        semantics.selected =
            selectedIndex.value?.let { it == targetIndex } ?: false
    }
}
