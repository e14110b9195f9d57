package tabs

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A bottom-tab screen that reacts when its tab is tapped again while already selected (for
 * example, by scrolling to the top); each reselection is emitted into [reselectEvents].
 */
interface ReselectableTab {
    fun reselectEvents(): MutableSharedFlow<Any>
}
