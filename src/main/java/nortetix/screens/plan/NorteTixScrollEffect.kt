package nortetix.screens.plan

import app.render.m3_2
import kotlinx.coroutines.CoroutineScope

// Scrolls the plan to its end when [shouldScroll] is set.
fun scrollToEndEffect(
    shouldScroll: Boolean,
    scrollState: m3_2,
): suspend CoroutineScope.() -> Unit = {
    if (shouldScroll) {
        // Nothing happens when shouldScroll is false, so the scroll position stays where it is.
        m3_2.f(scrollState, scrollState.e.x())
    }
}
