package app.util3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A brush of one colour given as a 0xAARRGGBB number (the food score's macro bar segments). */
fun SolidBrush(argb: Long): Brush = SolidColor(Color(argb))
