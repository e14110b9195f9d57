package app.di.context

import android.content.Context

/**
 * The application context that BatteryLevelReporter reads the phone's BatteryManager from.
 */
class BatteryLevelWrapper(
    val context: Context,
)
