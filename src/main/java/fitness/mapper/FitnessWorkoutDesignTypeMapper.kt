package fitness.mapper

import app.di.factory4.PridaTroState
import app.experiment.WorkUiExperiment
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessDesignType

/**
 * Picks the active fitness workout's design from the remote config's active workout UI
 * experiment ("wl_a_act_work_ui"): its new UI variant gives the redesign, its default and
 * no-config variants the current design.
 */
internal class FitnessWorkoutDesignTypeMapper {

    /**
     * [pridaTroState] is what ActiveWorkoutStateMapper passes beside the config; no experiment
     * condition on it stands in the tree, so the variant alone decides.
     */
    @Suppress("UNUSED_PARAMETER")
    fun map(remoteConfigState: RemoteConfigState, pridaTroState: PridaTroState): FitnessDesignType =
        when (remoteConfigState.get<WorkUiExperiment>()) {
            is WorkUiExperiment.NewUiVariant -> FitnessDesignType.Redesign
            else -> FitnessDesignType.Default
        }
}
