/*
 * Draws the sheet's action buttons inside a Column, giving the primary and secondary actions the
 * same scope and the same two boolean states.
 */
package trainings.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope

internal class BottomSheetContent(
    private val scope: CoroutineScope,
    private val downloadState: MutableState<Boolean>,
    private val cancelState: MutableState<Boolean>,
) {
    /**
     * As a ColumnScope extension operator, this can only be invoked from inside a Column's
     * content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Both actions are remembered with scope as the only key, so they survive recomposition
        // until the scope changes.
        SheetActionButtons(
            remember(scope) { SheetPrimaryAction(scope, downloadState, cancelState) },
            remember(scope) { SheetSecondaryAction(scope, downloadState, cancelState) },
        )
    }
}
