/*
 * Animates the tooltip toward 1 when tooltipVisible is true and toward 0 otherwise, using the
 * given tween. Both animations run in launched coroutines, so onTooltipShown fires at once, before
 * the fade-in ends.
 */
package app.statschart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SelectionAnimationEffect(
    scope: CoroutineScope,
    tooltipVisible: MutableState<Boolean>,
    onTooltipShown: () -> Unit,
    tooltipAnimatable: Animatable<Float, AnimationVector1D>,
    tooltipAnimationSpec: TweenSpec<Float>
) {
    if (tooltipVisible.value) {
        scope.launch { tooltipAnimatable.animateTo(1f, tooltipAnimationSpec) }
        onTooltipShown()
    } else {
        scope.launch { tooltipAnimatable.animateTo(0f, tooltipAnimationSpec) }
    }
}
