/*
 * Makes a modifier clickable with no visual indication, calling factory on each click. The
 * interaction source is remembered, so one instance survives recompositions.
 */
package app.compose.draw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class RememberedStateModifier(
    private val factory: () -> Unit
) {
    @Composable
    fun toModifier(modifier: Modifier): Modifier {
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = factory
        )
    }
}
