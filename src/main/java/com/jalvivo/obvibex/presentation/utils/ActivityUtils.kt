package com.jalvivo.obvibex.presentation.utils

import android.app.Activity
import android.content.Intent

/**
 * The older screens' helpers for moving between screens.
 */
object ActivityUtils {

    /** Starts the screen [intent] names from [activity]. */
    @JvmStatic
    fun start(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }
}
