/*
 * Condition for the trackLastLaunchDate state: true only while the app lifecycle state is
 * AppVisible.
 */
package app.startup2

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleState

internal class WorkoutInProgressCondition : (GlobalState) -> Boolean {

    override fun invoke(state: GlobalState) =
        state.appModeLifecycleState is LifecycleState.AppVisible
}
