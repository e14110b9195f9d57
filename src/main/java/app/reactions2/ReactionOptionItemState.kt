package app.reactions2

import painter.d_2

/**
 * emojiCode is nullable, so an option may carry only a painter and type.
 */
data class ReactionOptionItemState(
    val painter: d_2,
    val type: String,
    val emojiCode: String?
)
