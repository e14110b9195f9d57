package buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A soft shadow of the given colour under a rounded button.
 */
fun Modifier.coloredShadow(color: Color): Modifier =
    shadow(elevation = 8.dp, shape = RoundedCornerShape(12.dp), ambientColor = color, spotColor = color)
