/*
 * On each timer tick, asks the training effects to fetch media for the ongoing long-video fitness
 * workout on behalf of the loaded user.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.dagger.factories.WorkoutState
import app.miberio.dsl.EffectHandler
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import profilesync.LoadState

class TickEffect(
    private val effects: TrainingEffects
) : EffectHandler<Long, GlobalState> {
    // The tick value itself is not used; each tick only triggers a media fetch.
    override suspend fun handle(value: Long, globalState: GlobalState) {
        val previewSelection = globalState.trainingsState.caltaTixState.currentWorkoutState
        val activeWorkoutState = globalState.activeWorkoutState
        if (
            previewSelection is WorkoutSelectionState2.WorkoutLoadState.Loaded &&
            activeWorkoutState is WorkoutState.Ongoing.LongVideoOngoing &&
            previewSelection.caltaTix is WorkoutEstimate.FitnessEstimate
        ) {
            (globalState.userState.userPropertiesState as? LoadState.Loaded)?.let {
                effects.fetchMedia(
                    ongoing = activeWorkoutState,
                    workout = previewSelection.caltaTix,
                    user = it.user
                )
            }
        }
    }
}
