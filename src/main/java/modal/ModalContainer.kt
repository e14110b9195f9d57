package modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import bottomsheet.AppBottomSheet

/**
 * A modal sheet shown while visible, dismissed through onDismissRequest (written from its
 * callers): the app's bottom sheet.
 */
@Composable
fun ModalContainer(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    AppBottomSheet(isVisible = visible, onDismissRequest = onDismissRequest, content = content)
}
