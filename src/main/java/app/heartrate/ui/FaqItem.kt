/*
 * Shows a collapsible section whose header row gets the expanded state, the toggle callback, the
 * title and an animated rotation, while the content is passed through to the section drawer.
 */
package app.heartrate.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.commonui.elements.drawToggleSection

@Composable
fun FaqItem(title: @Composable () -> Unit, content: @Composable () -> Unit, onToggle: ((Boolean) -> Unit)?, modifier: Modifier?) {
    // Collapsed at first; the state survives recreation
    val expanded = rememberSaveable(false) { mutableStateOf(false) }
    // Animates to -180 degrees when expanded and back to 0 when collapsed, turning the header
    // chevron.
    val rotation = animateFloatAsState(if (expanded.value) -180f else 0f, label = "tip chevron")
    drawToggleSection(
        modifier ?: Modifier,
        true,
        expanded,
        header = { ExpandableRowContent(expanded, onToggle, title, rotation) },
        content = { content() },
    )
}
