package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The app's bottom sheet under the name and parameter names the calorie search calls it by (written from that caller). */
@Composable
fun BottomSheetDialog(show: Boolean, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    AppBottomSheet(isVisible = show, onDismissRequest = onDismiss, content = content)
