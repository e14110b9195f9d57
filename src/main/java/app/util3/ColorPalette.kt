package app.util3

import androidx.compose.ui.graphics.Color

/**
 * Written from its caller alone (AutoSizeText's default colour): the default text colour is left unspecified,
 * so the text takes the colour of its style.
 */
object ColorPalette {
    val defaultTextColor: Color = Color.Unspecified

    /** Written from its caller alone (the childhood trauma story's top bar background, a Java compiled form): lavender. */
    @JvmField
    val Lavender: Long = Color(0xFFE6E6FA).value.toLong()

    /** Written from its caller (the Health Connect logo's tint): the darkest grey. */
    val Gray900: Color = Color(0xFF212121)

    /** Written from its callers (the group challenge card's texts and gradient): [color] at [alpha]. */
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
