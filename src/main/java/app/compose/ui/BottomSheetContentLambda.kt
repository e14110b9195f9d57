/*
 * Builds a column-scoped sheet body and passes two remembered callbacks to
 * thirdPartySolutionsModal; both callbacks hide the sheet by setting sheetVisible to false.
 */
package app.compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal fun bottomSheetContent(
    expanded: Boolean,
    onDismiss: () -> Unit,
    sheetVisible: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    val hideSheet: () -> Unit = remember {
        {
            sheetVisible.value = false
        }
    }

    val dismissSheet: () -> Unit = remember(onDismiss) {
        {
            // Hides the sheet before calling onDismiss. The lambda is keyed on onDismiss, so a new
            // callback replaces the remembered one.
            sheetVisible.value = false
            onDismiss()
        }
    }

    thirdPartySolutionsModal(expanded, hideSheet, dismissSheet)
}
