package app.course.player

import app.stories4.SwitchPointerInputLambda
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Being an object, the spec is created lazily on first access.
 */
internal object TransitionSpecs {
    // Shared composable lambda instance, created once.
    val defaultSpec = ComposableLambda(1187023584, false, SwitchPointerInputLambda(1))
}
