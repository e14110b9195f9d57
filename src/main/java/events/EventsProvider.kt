package events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen that takes events from outside (the Today screen scrolls its list to the top on each
 * one). The screen keeps the flow; collectors read [events].
 */
interface EventsProvider {
    val eventsFlow: MutableSharedFlow<Event>

    val events: Flow<Event>
        get() = eventsFlow

    /** An event sent to the screen; its collectors use no members of it. */
    interface Event
}
