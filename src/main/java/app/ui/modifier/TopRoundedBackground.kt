package app.ui.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A sheet background with rounded top corners (written from its caller, the AI calorie tracker stories' welcome page,
 * whose text sheet follows a full-width image): [color] with [cornerRadius] corners, drawn [overlap] up over the
 * content above it.
 */
fun Modifier.topRoundedBackground(color: Color, cornerRadius: Dp, overlap: Dp): Modifier =
    offset(y = -overlap).background(color, RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
