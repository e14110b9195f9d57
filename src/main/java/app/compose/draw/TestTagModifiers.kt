package app.compose.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Modifier test tags in the compiled form its callers use (written from its callers; the sleep stages item). */
object TestTagModifiers {
    /** [modifier] tagged [tag] for UI tests. */
    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
