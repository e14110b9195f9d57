/*
 * Turns workout, remote config and PridaTro state into ScreenSharingControlProps, or into null
 * when the resolver says the control stays hidden. The returned props hold callbacks that dispatch
 * WorkoutAction values through the ActionDispatcher. The given source is captured in the start
 * callback, so the start action carries it.
 */
package app.screensharing

import actions.ActionFlow
import app.collections.WorkoutAction
import app.di.factory4.PridaTroState
import app.redux.ActionDispatcher
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.reduxcore.trainings.ScreenSharingSource
import com.jalvivo.workoutme.R
import devicesettings.WorkoutLocaleState

class ScreenSharingPropsMapper(
    private val screenSharingFlowResolver: ScreenSharingFlowResolver,
    private val actionDispatcher: ActionDispatcher,
) {
    fun mapToProps(
        screenSharingState: WorkoutLocaleState,
        remoteConfigState: RemoteConfigState,
        pridaTroState: PridaTroState,
        source: ScreenSharingSource,
    ): ScreenSharingControlProps? {
        val isScreenSharingFlowEnabled = screenSharingFlowResolver.shouldShowScreenSharing(
            screenSharingState = screenSharingState,
            remoteConfigState = remoteConfigState,
            pridaTroState = pridaTroState,
        )
        // Returning null instead of props leaves the caller with nothing to render.
        if (!isScreenSharingFlowEnabled) return null

        // Active is already implied by the resolver's check, but the smart cast is needed to read
        // isActive. An active workout whose isActive is false shows the off icon.
        val iconRes = if (screenSharingState is WorkoutLocaleState.Active && screenSharingState.isActive) {
            R.drawable.ic_screencast_on
        } else {
            R.drawable.ic_screencast_off
        }
        return ScreenSharingControlProps(
            iconRes = iconRes,
            startSharingClicked = ActionFlow<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(WorkoutAction.StartScreenSharing(source))
            },
            tooltipViewed = ActionFlow<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(WorkoutAction.ScreenSharingTooltipViewed)
            },
            tooltipClosed = ActionFlow<suspend (byTooltipBtn: Boolean) -> Unit>(null) { byTooltipBtn ->
                actionDispatcher.dispatch(WorkoutAction.ScreenSharingTooltipClosed(byTooltipBtn))
            }
        )
    }
}
