package styles

import androidx.compose.ui.graphics.Color

/**
 * How a top bar icon reacts to clicks (written from its callers): a label for the click, the
 * background behind the icon and the click itself.
 */
data class IconClickStyle(
    val clickLabel: String,
    val background: Color,
    val onClick: (() -> Unit)?,
)

fun iconClickStyle(clickLabel: String, background: Color, onClick: (() -> Unit)?): IconClickStyle =
    IconClickStyle(clickLabel, background, onClick)
