package app.challenges.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.shimmer.ShimmerBox

/**
 * Placeholder that ignores its argument and fills all available space with a shimmer.
 */
val content: @Composable me.c0_2.(me.e_2.b_2.c_2) -> Unit = {
    ShimmerBox(
        Modifier.fillMaxSize()
    )
}
