package app.designsystem.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** [BottomSheet] in the form the calorie settings screen calls it, its dismissal named onDismiss. */
@Composable
fun BottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = BottomSheet(visible = visible, onDismissRequest = onDismiss, content = content)
