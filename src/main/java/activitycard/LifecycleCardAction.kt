/*
 * Used as a lifecycle event callback: each ON_RESUME launches a profile load on the given scope,
 * and every other event is ignored.
 */
package activitycard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import app.coroutines.launchWork
import app.profile.myprofile.MyProfileScreenLoadAction
import app.profile.myprofile.ProfileState

// Observes lifecycle events and starts loading again on resume.
class LifecycleCardAction(
    val scope: CoroutineScope,
    val profileState: ProfileState
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Every resume starts a new load with the same profile state.
            scope.launchWork(null, null, MyProfileScreenLoadAction(profileState, null), 3)
        }
    }
}
