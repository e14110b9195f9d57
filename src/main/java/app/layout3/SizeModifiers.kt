package app.layout3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Modifier sizes in the compiled form its callers use (written from its callers): [fillWidth] with a fraction. */
object SizeModifiers {
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
