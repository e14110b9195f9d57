package actions

import app.lifecycle3.LifecycleAction
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource

/**
 * The older workers' lifecycle actions. The daily activity sync's start marks the app's background mode
 * with its source: the built action that does so is LifecycleAction.UpdateBackgroundModeCategory.
 */
object AppLifecycleAction {

    @Suppress("FunctionName")
    fun DailyActivitySyncAction(source: BackgroundModeSource): LifecycleAction =
        LifecycleAction.UpdateBackgroundModeCategory(source)
}
