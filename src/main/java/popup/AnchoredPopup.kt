package popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * A popup shown just below its anchor (the composable it is placed in), [anchorSize] being the
 * anchor's measured size; it stays until [onDismissRequest] closes it.
 */
@Composable
fun AnchoredPopup(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    anchorSize: IntSize,
    content: @Composable () -> Unit,
) {
    Popup(
        alignment = Alignment.TopCenter,
        offset = IntOffset(0, anchorSize.height),
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = true),
    ) {
        androidx.compose.foundation.layout.Box(modifier = modifier) { content() }
    }
}
