package app.popover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.theme.colorsLocal as LocalColors
import kotlin.math.roundToInt

/**
 * A popover anchored at [offset] in the root (written from its caller, the health data debug form,
 * which anchors its date and time pickers at the time field): a focusable popup on a card that a
 * tap outside or back dismisses.
 */
@Composable
fun Popover(onDismissRequest: () -> Unit, offset: Offset, content: @Composable () -> Unit) {
    Popup(
        offset = IntOffset(offset.x.roundToInt(), offset.y.roundToInt()),
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = true),
    ) {
        Box(
            modifier = Modifier
                .background(LocalColors.current.backgroundPrimary, RoundedCornerShape(12.dp))
                .padding(16.dp),
        ) {
            content()
        }
    }
}
