/*
 * Draws a full-width colored backdrop with a themed Card inside it. Tapping the backdrop or
 * pressing back calls onClick, while taps on the card are swallowed. The card's header and body
 * are laid out by CardContentSlots.
 */
package app.ui.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.colorsLocal as LocalAppColors

@Composable
internal fun CardSurface(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    onClick: () -> Unit,
    headerContent: @Composable ColumnScope.() -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit
) {
    // The backdrop click has no ripple, and the caller's modifier goes only to the card, not to
    // this backdrop.
    val backgroundModifier = Modifier.background(color).fillMaxWidth()
        .clickable(interactionSource = null, indication = null, onClick = onClick)

    Box(modifier = backgroundModifier) {
        // No-op click handler so taps on the card don't reach the background
        val consumeClick: () -> Unit = remember { {} }
        Card(modifier = modifier.clickable(interactionSource = null, indication = null, onClick = consumeClick),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background)) {
            CardContentSlots(headerContent,
                bodyContent)
        }
    }
    // A back press runs the same onClick as a backdrop tap for as long as this surface is
    // composed.
    BackHandler(enabled = true, onBack = onClick)
}
