/*
 * Wraps each player and workout event in an ActionFlow whose action sends a matching action
 * through the shared action dispatcher, so callers only invoke these flows. Every flow is built
 * once with a null first argument and captures the dispatcher, and none holds state of its own.
 * Callback arguments are passed through unchanged.
 */
package fitness.mapper

import actions.ActionFlow
import app.actions3.AbortWorkoutActions
import app.actions3.LifecycleActions
import app.factories3.UiEffectDispatcher
import app.screens.workout.QualityChangeParams
import app.viewmodel.provider.Cancelled as CancelledAction
import app.viewmodel.provider.Confirmed as ConfirmedAction
import app.viewmodel.provider.PlayerAction
import app.viewmodel.provider.Viewed as ViewedAction
import app.redux.ActionDispatcher

class FitnessExerciseViewStateMapper(
    internal val actionDispatcher: ActionDispatcher,
    internal val videoOverlayMapper: LocalizationHolder,
    private val progressMapper: FitnessMapperUtils,
    internal val executionInfoMapper: ExerciseDurationFormatter,
    internal val previousStepMapper: PreviousStepMapper,
    internal val nextStepMapper: FitnessNextStepMapper,
    internal val effectDispatcher: UiEffectDispatcher,
) {

    /**
     * Dispatches the player's own Viewed action, which is distinct from the aliased Viewed sent by
     * the abort flows below.
     */
    internal val viewed: ActionFlow<suspend () -> Unit> = ActionFlow(
        null,
        action = { actionDispatcher.dispatch(PlayerAction.Viewed) }
    )

    /**
     * Positional order matters: the first flow dispatches Suspend, and the second dispatches
     * Resume, always with false.
     */
    internal val lifecycleActions: LifecycleActions = LifecycleActions(ActionFlow(null, action = {
        actionDispatcher.dispatch(
            PlayerAction.Suspend
        )
    }), ActionFlow(null, action = {
        actionDispatcher.dispatch(
            PlayerAction.Resume(false)
        )
    }))

    /**
     * Three flows for the abort-workout steps. Each dispatches the provider-level Viewed,
     * Confirmed or Cancelled object, imported under an alias rather than taken from PlayerAction.
     */
    internal val abortWorkoutActions = AbortWorkoutActions(
        viewed = ActionFlow(null, action = {
            actionDispatcher.dispatch(
                ViewedAction
            )
        }),
        confirmed = ActionFlow(null, action = {
            actionDispatcher.dispatch(
                ConfirmedAction
            )
        }),
        cancelled = ActionFlow(null, action = {
            actionDispatcher.dispatch(
                CancelledAction
            )
        }),
    )

    /**
     * Forwards the buffering flag as given, so both true and false produce a BufferingChanged
     * action.
     */
    internal val bufferingChanged: ActionFlow<suspend (isBuffering: Boolean) -> Unit> = ActionFlow(
        null,
        action = {
            actionDispatcher.dispatch(
                PlayerAction.BufferingChanged(
                    it
                )
            )
        }
    )

    /**
     * The error code is passed on without any check.
     */
    internal val onPlayerError: ActionFlow<suspend (errorCode: Int) -> Unit> = ActionFlow(
        null,
        action = { actionDispatcher.dispatch(PlayerAction.PlayerError(it)) }
    )

    /**
     * Arguments keep their order into the action: quality, bitrate, then average bitrate.
     */
    internal val onQualitySetup: ActionFlow<suspend (quality: Int, bitrate: Int, averageBitrate: Int) -> Unit> =
        ActionFlow(null, action = { quality, bitrate, averageBitrate ->
            actionDispatcher.dispatch(
                PlayerAction.VideoQualityOnWorkoutStart(quality, bitrate, averageBitrate)
            )
        })

    /**
     * Flattens the parameter object into VideoQualityChanged in this order: old quality, current
     * quality, bitrate, average bitrate, and seconds since start.
     */
    internal val onQualityChanged: ActionFlow<suspend (params: QualityChangeParams) -> Unit> =
        ActionFlow(null, action = { params ->
            actionDispatcher.dispatch(
                PlayerAction.VideoQualityChanged(
                    params.oldQuality,
                    params.currentQuality,
                    params.bitrate,
                    params.averageBitrate,
                    params.timeFromStartInSec
                )
            )
        })
}
