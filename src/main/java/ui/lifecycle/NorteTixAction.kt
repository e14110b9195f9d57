package ui.lifecycle

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The observer observeLifecycle registers: hands every lifecycle event to the callback the state
 * holds when the event comes.
 */
internal class NorteTixAction(
    private val onEvent: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent.value(source, event)
    }
}
