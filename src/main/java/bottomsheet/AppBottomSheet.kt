/*
 * Wraps Material 3's ModalBottomSheet so callers show or hide it with a boolean instead of
 * composing it conditionally themselves; the sheet state is remembered here, and
 * skipPartiallyExpanded decides whether the half-open stop is kept.
 */
package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/**
 * A modal bottom sheet shown while [isVisible] is true; a dismiss gesture calls [onDismissRequest].
 */
@Composable
fun AppBottomSheet(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    skipPartiallyExpanded: Boolean = false,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Returning while hidden drops the sheet and its remembered state from composition, so each
    // new show starts from a fresh sheet state.
    if (!isVisible) return
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        shape = shape,
        contentWindowInsets = { windowInsets },
        content = content,
    )
}
