package coachinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.b0_2

// Reloads the chat info each time the screen is resumed.
class ChatInfoRefreshEffect(
    val scope: ng2.m0_2,
    val state: ViewState,
) : Function2<b0_2, Lifecycle.Event, Unit> {
    override fun invoke(owner: b0_2, event: Lifecycle.Event) {
        // Each ON_RESUME launches a fresh RefreshOnResume in scope; all other events are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            val refreshOnResume = RefreshOnResume(state, null)
            ng2.g_2.c(scope, null, null, refreshOnResume, 3)
        }
    }
}
