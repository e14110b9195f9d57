package app.events

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The infinite transition the pulse effect runs its values on (app.ui.buttons.pulseEffect), and the
 * float values it animates. Written from that caller alone.
 */
object TransitionHelpers {

    @Composable
    fun rememberInfinite(label: String): InfiniteTransition = rememberInfiniteTransition(label)

    /** A float the transition animates from initialValue to targetValue by animationSpec. */
    @Composable
    fun animateFloat(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>,
        label: String,
    ): RepeatingTransition.AnimatedValue {
        val state = transition.animateFloat(initialValue, targetValue, animationSpec, label)
        return remember(state) { RepeatingTransition.AnimatedValue(state) }
    }
}
