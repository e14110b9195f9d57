package ui.message.style

import androidx.compose.ui.graphics.Color

/**
 * Style definition for a poll message.
 *
 * @property backgroundColor The background color.
 */
public data class PollMessageStyle(
    public val backgroundColor: Color,
)
