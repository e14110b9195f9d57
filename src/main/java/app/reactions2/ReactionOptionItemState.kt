/*
 * Bundles a Compose Painter with a type string and a nullable emoji code.
 */
package app.reactions2

import androidx.compose.ui.graphics.painter.Painter

data class ReactionOptionItemState(
    val painter: Painter,
    val type: String,
    val emojiCode: String?
)
