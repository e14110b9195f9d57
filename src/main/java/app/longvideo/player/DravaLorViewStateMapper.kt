/*
 * Holds the player screen's callbacks; each callback is an ActionFlow wrapping a suspend lambda
 * that sends one event to the injected actionDispatcher. The view triggers events only by invoking
 * these flows. The PlaybackControls action classes reach the same dispatcher through this mapper.
 */
package app.longvideo.player

import app.actions3.AbortWorkoutActions
import app.actions3.LifecycleActions
import app.domain.model.DurationPattern
import actions.ActionFlow
import app.locale.formatting.LocalizedStrings
import app.dravalor.sideeffects.Cancelled
import app.dravalor.sideeffects.Confirmed
import app.dravalor.sideeffects.PlayerEvent
import app.dravalor.sideeffects.Viewed
import app.redux.ActionDispatcher
import app.screensharing.ScreenSharingPropsMapper

class DravaLorViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
    val screenSharingViewPropsMapper: ScreenSharingPropsMapper
) {

    val viewed: ActionFlow<suspend () -> Unit> = ActionFlow(null) {
        actionDispatcher.dispatch(PlayerEvent.Viewed)
    }

    val finished: ActionFlow<suspend () -> Unit> = ActionFlow(null) {
        actionDispatcher.dispatch(PlayerEvent.FinishClicked)
    }
    /**
     * Suspend goes out on the first callback and Resume(false) on the second; the PlaybackControls
     * visibility action sends Resume(true) instead.
     */
    val lifecycleActions = LifecycleActions(
        ActionFlow(null) {
            actionDispatcher.dispatch(PlayerEvent.Suspend)
        },
        ActionFlow(null) { actionDispatcher.dispatch(PlayerEvent.Resume(false)) },
    )


    /**
     * In order, these send the bare Viewed, Confirmed and Cancelled events, not the
     * PlayerEvent.Viewed that viewed sends.
     */
    val abortWorkoutActions: AbortWorkoutActions = AbortWorkoutActions(
        ActionFlow(null) {
            actionDispatcher.dispatch(Viewed)
        },
        ActionFlow(null) {
            actionDispatcher.dispatch(Confirmed)
        },
        ActionFlow(null) {
            actionDispatcher.dispatch(Cancelled)
        }
    )
    /**
     * The buffering flag passes through unchanged, so true becomes BufferingChanged(true).
     */
    val bufferingChanged: ActionFlow<suspend (Boolean) -> Unit> = ActionFlow(null) { isBuffering ->
        actionDispatcher.dispatch(PlayerEvent.BufferingChanged(isBuffering))
    }
    /**
     * The integer error code is forwarded as-is inside PlayerError.
     */
    val onPlayerError: ActionFlow<suspend (Int) -> Unit> = ActionFlow(null) { errorCode ->
        actionDispatcher.dispatch(PlayerEvent.PlayerError(errorCode))
    }

    val defaultState = DurationPattern.MinSecPadded
}
