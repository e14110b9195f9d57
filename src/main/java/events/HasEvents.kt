package events

import kotlinx.coroutines.flow.SharedFlow

/**
 * A screen that takes events from outside (the home meal plan's router events). The screen keeps the flow; what sends
 * to it emits into [events].
 */
interface HasEvents {
    val events: SharedFlow<Any?>
}
