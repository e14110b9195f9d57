package lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Written from its caller alone (the course screen): runs [onResumed] on each ON_RESUME of the screen's lifecycle,
 * the first one after start included.
 */
@Composable
fun OnScreenResumed(onResumed: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    OnLifecycleEvent { owner, event ->
        if (event == Lifecycle.Event.ON_RESUME) onResumed(owner, event)
    }
}
