/*
 * Turns the activity's orientation listener on or off for each emitted flag, creating and storing
 * an AutoRotateListener the first time.
 */
package home

import com.jalvivo.obvibex.base.sections.home.HomeActivity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class OrientationToggleCollector(
    private val activity: HomeActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Timber.i("toggleOrientationListener $value")
        // The listener is created only once and cached on the activity, so later emissions reuse
        // it.
        val orientationListener = activity.orientationListener ?: AutoRotateListener(activity).also {
            activity.orientationListener = it
        }
        if(value)
            orientationListener.enable()
        else
            with(orientationListener) {
                disable()
                // Only disabling clears pendingCheck; enabling leaves it as it is.
                activity.pendingCheck = null
            }
    }
}
