package ui.message.style

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import common.ImageSize

/**
 * Style definition for a quoted message.
 *
 * @property textStyle The text style.
 * @property backgroundColor The background color.
 * @property backgroundShape The background shape.
 * @property backgroundBorder The background border.
 * @property contentPadding The content padding.
 */
public data class QuotedMessageStyle(
    public val textStyle: TextStyle,
    public val backgroundColor: Color,
    public val backgroundShape: Shape,
    public val backgroundBorder: BorderStroke?,
    public val contentPadding: ImageSize,
)
