/*
 * Declares tracking controls that each take a StepTrackerSource. Only loadTrackingState suspends
 * and the others are plain calls. updateTracking alone also takes a PermissionState, and reset
 * takes no source.
 */
package health.sync

import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import permissions.PermissionState

interface StepTrackerListener {

    suspend fun loadTrackingState(source: StepTrackerSource)

    fun startTracking(source: StepTrackerSource)

    fun resumeTracking(source: StepTrackerSource)

    fun pauseTracking(source: StepTrackerSource)

    fun syncTracking(source: StepTrackerSource)

    fun refreshTracking(source: StepTrackerSource)

    fun updateTracking(source: StepTrackerSource, permissionState: PermissionState)

    fun finishTracking(source: StepTrackerSource)

    fun stopTracking(source: StepTrackerSource)

    fun reset()
}
