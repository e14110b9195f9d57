package app.course.player

import androidx.compose.ui.text.k2_2
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Being an object, the spec is created lazily on first access.
 */
internal object ContentSizeSpecs {
    // Shared composable lambda instance, created once.
    val defaultSpec = ComposableLambda(443618391, false, k2_2(1))
}
