package app.render

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

/** The scroll state the stories pages are drawn with, remembered across recompositions. */
object ScrollModifiers {
    @JvmStatic
    @Composable
    fun rememberScrollState(initial: Int): ScrollState = androidx.compose.foundation.rememberScrollState(initial)
}
