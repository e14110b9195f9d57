package app.sleep.goal

import java.time.Duration
import localization.LocaleProvider
import app.redux.ActionDispatcher

/**
 * The action classes reach the dispatcher and locale provider through this mapper.
 */
internal class SleepGoalViewStateMapper(
    val localeProvider: LocaleProvider,
    val actionDispatcher: ActionDispatcher
) {

    companion object {
        /**
         * Eight hours, i.e. 480 minutes.
         */
        val DEFAULT_SLEEP_GOAL = Duration.ofHours(8)
    }
}
