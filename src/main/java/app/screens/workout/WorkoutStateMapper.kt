/*
 * Maps the global GlobalState to a WorkoutStep through the ActiveWorkoutStateMapper held as
 * receiver. It first requires a loaded FitnessEstimate and loaded audio settings, and returns
 * WorkoutStep.Empty if either is missing. It then maps either the ongoing fitness state or a
 * Progress state's last FitnessOngoing snapshot, passing the same feature flag and settings each
 * time. All other workout states yield Empty.
 */
package app.screens.workout

import app.chat.factory.GlobalState
import app.collections.AudioSettingsState
import app.collections.TrainingsState
import app.collections.WorkoutSelectionState2.WorkoutLoadState
import app.dagger.factories.WorkoutState
import devicesettings.DeviceSettingsState
import app.factories6.FeatureAccessStateFactory
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate as CaltaTix
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import fitness.mapper.ActiveWorkoutStateMapper
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Only receiver is kept. The other constructor parameters are accepted and then discarded, and no
 * superclass receives them.
 */
class WorkoutStateMapper(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<GlobalState, WorkoutStep> {
    override fun invoke(p1: GlobalState): WorkoutStep {
        // receiver must be an ActiveWorkoutStateMapper, or every call throws ClassCastException.
        val mapper = receiver as ActiveWorkoutStateMapper
        val trainingsState: TrainingsState = p1.trainingsState
        val deviceSettingsState: DeviceSettingsState = p1.deviceSettingsState

        // Two safe casts chained with an elvis return. A workout that is not Loaded, or a Loaded
        // one whose estimate is not FitnessEstimate, ends the mapping with Empty before any other
        // state is read.
        val trainingFitnessInfo = (trainingsState.caltaTixState.currentWorkoutState as? WorkoutLoadState.Loaded)
            ?.caltaTix as? CaltaTix.FitnessEstimate
            ?: return WorkoutStep.Empty

        val audioSettings = trainingsState.workoutSoundsState as? AudioSettingsState.Loaded
            ?: return WorkoutStep.Empty

        // Evaluated on every call, so toggling FITNESS_WORKOUT_FULLSCREEN shows up in the next
        // mapped step.
        val workoutFullscreenEnabled = FeatureAccessStateFactory.create(p1)
            .isEnabled(Feature.FITNESS_WORKOUT_FULLSCREEN)

        // A FitnessOngoing state is mapped directly. A Progress state falls back to its
        // lastProgress, which still has to be FitnessOngoing. For example, a Progress with a null
        // lastProgress, or with a non-fitness snapshot, yields Empty.
        return when (val workoutState = p1.activeWorkoutState) {
            is WorkoutState.Ongoing.FitnessOngoing -> mapper.map(
                ongoingState = workoutState,
                trainingInfo = trainingFitnessInfo,
                soundsState = audioSettings,
                isFullscreenEnabled = workoutFullscreenEnabled,
                focusState = resolveFendaDexState(p1),
                remoteConfigState = p1.remoteConfigState,
                pridaTroState = p1.pridaTroState,
                workoutLocaleState = deviceSettingsState.screenSharingState,
                localeSettingsState = deviceSettingsState.localeSettingsState,
            )

            is WorkoutState.Progress -> workoutState.lastProgress
                ?.let {
                    if (it is WorkoutState.Ongoing.FitnessOngoing) {
                        mapper.map(
                            ongoingState = it,
                            trainingInfo = trainingFitnessInfo,
                            soundsState = audioSettings,
                            isFullscreenEnabled = workoutFullscreenEnabled,
                            focusState = resolveFendaDexState(p1),
                            remoteConfigState = p1.remoteConfigState,
                            pridaTroState = p1.pridaTroState,
                            workoutLocaleState = deviceSettingsState.screenSharingState,
                            localeSettingsState = deviceSettingsState.localeSettingsState,

                            )
                    } else {
                        // A lastProgress of another Ongoing kind is not mapped, even though the
                        // training info above was loaded.
                        WorkoutStep.Empty
                    }
                } ?: WorkoutStep.Empty

            else -> WorkoutStep.Empty
        }
    }
}
