package chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.render.composeBody
import permission.rationale.fullscreen.copyMessageButtonContent

@Composable
fun showCopyMenu(
    offset: Offset,
    onCopyClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Not focusable, so the popup does not take focus. A dismiss request goes to onDismiss.
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Lines the popup's right edge up with the touch point: a touch at x = 300 with a
                // 200px-wide popup gives x = 100. coerceIn throws if the window is narrower than
                // the popup.
                val xPos = (offset.x - popupContentSize.width).toInt().coerceIn(
                    0, windowSize.width - popupContentSize.width
                )
                // Places the popup one and a half of its height above the touch point
                val yPos = (offset.y - popupContentSize.height - popupContentSize.height / 2).toInt().coerceIn(
                    0, windowSize.height - popupContentSize.height
                )
                // Both coordinates are clamped so the popup stays fully inside the window.
                return IntOffset(xPos, yPos)
            }
        },
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = false)
    ) {
        copyMessageButtonContent(onCopyClick)()
    }
}

/**
 * The copy menu in the compiled form that the first commit's `ComposableLambdaInvoker` calls: the
 * offset as its packed `Offset`, then the composer and the changed flags; draws [showCopyMenu] with
 * this composer.
 */
@JvmName("showCopyMenu")
fun showCopyMenu(offset: Offset, onCopyClick: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    composer.composeBody { showCopyMenu(offset, onCopyClick, onDismiss) }
