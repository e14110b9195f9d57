package common

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.compose.draw.snowCover

/**
 * A [color] glow [radius] high fading in above the content (written from its caller, the workout preview's
 * stats block that rises out of the image): the snow cover.
 */
fun Modifier.glow(color: Color, radius: Dp): Modifier = snowCover(color = color, blurRadius = radius)
