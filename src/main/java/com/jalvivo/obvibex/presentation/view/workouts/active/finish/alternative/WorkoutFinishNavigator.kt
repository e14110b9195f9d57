package com.jalvivo.obvibex.presentation.view.workouts.active.finish.alternative

import android.app.Activity

/**
 * Moves the workout finish flow on for the screen attached to it; with no screen attached it
 * does nothing.
 */
class WorkoutFinishNavigator {

    private var activity: Activity? = null

    fun attach(activity: Activity?) {
        this.activity = activity
    }

    fun close() {
        activity?.finish()
    }
}
