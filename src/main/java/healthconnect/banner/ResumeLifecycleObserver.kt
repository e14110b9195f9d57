/*
 * Acts as a lifecycle-event callback that runs onResume on each ON_RESUME event and ignores the
 * owner and every other event.
 */
package healthconnect.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ResumeLifecycleObserver(
    private val onResume: () -> Unit,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) = with(event) {
        if (this == Lifecycle.Event.ON_RESUME) {
            onResume()
        }
    }
}
