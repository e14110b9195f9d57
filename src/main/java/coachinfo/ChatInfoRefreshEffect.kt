/*
 * Acts as a lifecycle observer callback: ON_RESUME launches RefreshOnResume for state in scope,
 * and any other event does nothing.
 */
package coachinfo

import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Reloads the chat info each time the screen is resumed.
internal class ChatInfoRefreshEffect(
    val scope: kotlinx.coroutines.CoroutineScope,
    val state: ViewState,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Each resume builds and launches a new RefreshOnResume, with null as its second
            // argument.
            val refreshOnResume = RefreshOnResume(state, null)
            scope.launch(block = refreshOnResume)
        }
    }
}
