package ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource

/** Paints the drawn content (a text's glyphs) with a horizontal gradient of colors. */
fun Modifier.applyGradient(colors: List<Color>): Modifier =
    graphicsLayer(alpha = 0.99f).drawWithCache {
        val brush = Brush.horizontalGradient(colors)
        onDrawWithContent {
            drawContent()
            drawRect(brush, blendMode = BlendMode.SrcAtop)
        }
    }

/** The string resource id, formatted with args. */
@Composable
fun getStringValue(@StringRes id: Int, vararg args: Any): String = stringResource(id, *args)
