/*
 * Makes an element clickable while drawing no press feedback.
 */
package app.compose.draw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable with no ripple or other press indication.
 */
fun Modifier.clickWithoutIndication(onClick: () -> Unit): Modifier = composed {
    // composed gives each element its own remembered interaction source, kept across
    // recompositions; null indication means presses draw nothing.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
