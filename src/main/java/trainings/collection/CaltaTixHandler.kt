/*
 * Handles the selection of an item: it stores the item as the preview value straight away, then
 * launches a coroutine in the given scope that sets the sheet-visible flag to true.
 */
package trainings.collection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class CaltaTixHandler(
    private val scope: CoroutineScope,
    private val previewState: MutableState<CaltaTix?>,
    private val sheetVisibleState: MutableState<Boolean>
) : Function1<CaltaTix, Unit> {
    override fun invoke(caltaTix: CaltaTix) {
        previewState.value = caltaTix
        scope.launch {
            sheetVisibleState.value = true
        }
    }
}
