/*
 * Holds the four colors of a macros detail screen: description text, title highlight and two
 * background gradient stops.
 */
package app.calorie.macros2

import androidx.compose.ui.graphics.Color

data class MacrosBalanceDetailsColorPalette(
    val descriptionTextColor: Color,
    val titleHighlightTextColor: Color,
    val backgroundGradientColor1: Color,
    val backgroundGradientColor2: Color
)
