package app.util3

import androidx.compose.ui.graphics.Color

/**
 * Written from its caller alone (AutoSizeText's default colour): the default text colour is left unspecified,
 * so the text takes the colour of its style.
 */
object ColorPalette {
    val defaultTextColor: Color = Color.Unspecified
}
