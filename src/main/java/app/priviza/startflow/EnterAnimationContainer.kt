/*
 * Fades its content in once, when it is first composed. Visibility starts false and a launched
 * effect sets it to true, so AnimatedVisibility plays the enter transition.
 */
package app.priviza.startflow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun EnterAnimationContainer(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1000,
    enter: EnterTransition = fadeIn(animationSpec = tween(durationMillis)),
    content: @Composable () -> Unit
) {
    val visibleState = remember { mutableStateOf(false) }
    // Because the key is Unit, the effect runs only on first composition, and remember keeps the
    // flag, so recompositions don't replay the animation.
    LaunchedEffect(Unit) {
        visibleState.value = true
    }
    AnimatedVisibility(
        visible = visibleState.value,
        modifier = modifier,
        enter = enter
    ) {
        content()
    }
}
