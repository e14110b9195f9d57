package health.sync

import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import permissions.PermissionState

interface StepTrackerListener {

    /**
     * Only listenToTracker suspends. The notify calls are plain functions, callable outside a
     * coroutine.
     */
    suspend fun listenToTracker(source: StepTrackerSource)

    fun notifyStart(source: StepTrackerSource)

    fun notifyResume(source: StepTrackerSource)

    fun notifyPause(source: StepTrackerSource)

    fun notifySync(source: StepTrackerSource)

    fun notifyRefresh(source: StepTrackerSource)

    fun notifyUpdate(source: StepTrackerSource, permissionState: PermissionState)

    fun notifyFinish(source: StepTrackerSource)

    fun notifyStop(source: StepTrackerSource)

    /**
     * The only call that takes no source.
     */
    fun notifyReset()
}
