package app.theme

import androidx.compose.ui.graphics.Color
import app.ui.color.AppColors

/**
 * The workouts progress page's gradient colour: the welcome stories' gradient colour, as the
 * other stories' progress pages draw the same stops in it (gradientColorStops).
 */
val AppColors.progressGradientColor: Color get() = welcomeGradientColor
