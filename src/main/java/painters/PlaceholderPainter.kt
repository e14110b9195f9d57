package painters

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/** A plain [color] fill standing in for an image until it loads (written from its caller, the workout preview's equipment row). */
fun placeholderPainter(color: Color): Painter = ColorPainter(color)
