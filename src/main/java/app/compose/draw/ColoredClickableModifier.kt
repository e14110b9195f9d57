/*
 * Wraps a modifier in clickable using the current LocalIndication. A ClickHandler is remembered
 * per colour and callback, and one remembered Long state is kept across recompositions.
 */
package app.compose.draw

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ColoredClickableModifier(
    private val onClick: () -> Unit,
    private val color: Long
) {
    @Composable
    fun toModifier(modifier: Modifier): Modifier {
        val clickState = remember { mutableLongStateOf(0L) }
        val indication = LocalIndication.current
        // For an IndicationNodeFactory, null is passed so clickable can create its own interaction
        // source lazily. Otherwise a remembered source is supplied for the older indication API.
        val interactionSource = if (indication is IndicationNodeFactory) {
            null
        } else {
            remember { MutableInteractionSource() }
        }
        // Keyed on color and onClick, so a new handler is built when either changes. The same
        // clickState is handed to every new handler.
        val clickHandler = remember(color, onClick) {
            ClickHandler(color, onClick, clickState)
        }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = true,
            onClickLabel = null,
            onClick = clickHandler
        )
    }
}
