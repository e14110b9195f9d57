package ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Feeds lifecycle events from the given owner to onEvent; the observer stays registered for as
 * long as this composable stays in composition.
 */
@Composable
fun observeLifecycle(
    owner: LifecycleOwner? = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) {
    val onEventRef = rememberUpdatedState(onEvent)
    val lifecycleOwner by rememberUpdatedState(owner)
    // Keyed on the owner, so a new owner removes the observer from the old lifecycle and registers
    // it on the new one.
    DisposableEffect(lifecycleOwner) {
        // The owner must be non-null when the effect runs; a null owner throws here.
        val lifeCycle = lifecycleOwner!!.lifecycle
        // The observer reads the latest callback from the state on every event
        val observer = NorteTixAction(onEventRef)
        lifeCycle.addObserver(observer)

        onDispose {
            lifeCycle.removeObserver(observer)
        }
    }
}

/**
 * Runs onStartOrOnDispose each time the lifecycle owner starts and once more when this composable
 * leaves composition (written from its caller, ChatListScreen, whose actions check the state
 * themselves).
 */
@Composable
fun LifecycleEffect(onStartOrOnDispose: () -> Unit) {
    val action by rememberUpdatedState(onStartOrOnDispose)
    observeLifecycle { _, event -> if (event == Lifecycle.Event.ON_START) action() }
    DisposableEffect(Unit) {
        onDispose { action() }
    }
}
