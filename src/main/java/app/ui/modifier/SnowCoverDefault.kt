package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.compose.draw.snowCover

/**
 * The snow cover at its default offset (written from its caller, the workout preview's loading header): a
 * [backgroundColor] band [cornerRadius] high fading in above the content, so a card seems to rise out of what
 * lies above it.
 */
fun Modifier.snowCoverDefault(backgroundColor: Color, cornerRadius: Dp): Modifier =
    snowCover(color = backgroundColor, blurRadius = cornerRadius)
