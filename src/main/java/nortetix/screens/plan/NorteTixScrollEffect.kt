package nortetix.screens.plan

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

// Scrolls the plan to its end when [shouldScroll] is set.
fun scrollToEndEffect(
    shouldScroll: Boolean,
    scrollState: ScrollState,
): suspend CoroutineScope.() -> Unit = {
    if (shouldScroll) {
        // Nothing happens when shouldScroll is false, so the scroll position stays where it is.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
