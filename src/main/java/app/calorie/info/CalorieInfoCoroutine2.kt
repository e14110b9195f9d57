/*
 * Suspend callback that, when invoked, dispatches CalorieSettingsClicked through the action
 * dispatcher held by the mapper.
 */
package app.calorie.info

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class CalorieInfoCoroutine2(val mapper: CalorieTrackerInfoMapper) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsClicked)
    }
}
