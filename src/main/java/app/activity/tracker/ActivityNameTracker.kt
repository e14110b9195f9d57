package app.activity.tracker

import android.app.Activity
import app.rum.RumLifecycleStarter

internal class ActivityNameTracker(
    private val state: RumLifecycleStarter
) : ActivityCallbacks {

    override fun onActivityPrePaused(activity: Activity) {
        // Clear the last activity name only if it still refers to the activity being paused
        state.currentActivityName.set(activity::class.java.simpleName)
        // Matching uses the simple class name, so two activity classes with the same simple name
        // in different packages count as equal.
        state.lastActivityName.compareAndSet(activity::class.java.simpleName, null)
    }

    override fun onActivityPostResumed(activity: Activity) {
        // Remember the name of the most recently resumed activity
        state.lastActivityName.set(activity::class.java.simpleName)
    }
}
