package dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.BottomSheet

/**
 * The app's general dialog as its callers use it (written from them): a bottom sheet shown while
 * [isVisible], dismissed by [onDismiss], fully expanded at once when [skipPartiallyExpanded].
 */
@Composable
fun GenDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    skipPartiallyExpanded: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) = BottomSheet(
    visible = isVisible,
    onDismissRequest = onDismiss,
    skipPartiallyExpanded = skipPartiallyExpanded,
    content = content,
)
