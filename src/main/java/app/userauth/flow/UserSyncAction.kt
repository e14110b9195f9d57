/*
 * Serves two unrelated jobs behind one untyped function, switched on kind: adding the
 * session-start invalidateUser() effect to a state builder, or deriving an
 * ExercisePreviewViewState from GlobalState. It casts lambda and input with as, so a caller must
 * pair each kind with matching argument types or a ClassCastException follows. The preview path
 * checks workout load state, estimate type and exercise selection in turn, falling back to Empty
 * at each step.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import app.collections.SoundSelection
import app.collections.WorkoutSelectionState2
import app.preview.ActionDispatcherHolder
import app.preview.ExercisePreviewViewState
import app.preview.MapToViewStateLambda
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import actions.ActionFlow
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.domaintrainings.models.Exercise

/**
 * kind picks one of two roles. With 0 it registers the session-start effect; any other value
 * maps a GlobalState to an exercise preview.
 */
class UserSyncAction(private val kind: Int, val lambda: Any?) : (Any?) -> Any? {


    override fun invoke(
        input: Any?
    ): Any? {
        when (kind) {
            0 -> {

                // With kind 0, lambda must be the UserAuthFlow whose repository the effect will
                // call.
                val userAuthFlow = lambda as UserAuthFlow


                // This bare cast smart-casts input for the next line; the type arguments are
                // erased, so only the InStateBuilderBlock class is checked at runtime.
                input as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>

                input.addUnordered(AuthorizeOnSessionStartEffect(userAuthFlow))

                // Returns Unit because the builder role produces no value.
                return Unit
            }

            else -> {

                // The result is unused; the cast only smart-casts lambda to ActionDispatcherHolder
                // for MapToViewStateLambda below.
                lambda as ActionDispatcherHolder
                val state = input as GlobalState

                // Reads the current workout state from the trainings slice; only a Loaded value
                // can yield a preview.
                val trainingSelectionState = state.trainingsState.caltaTixState.currentWorkoutState

                when (trainingSelectionState) {
                    is WorkoutSelectionState2.WorkoutLoadState.Loaded -> {

                        val currentExercise = trainingSelectionState.selectedExerciseState
                        val workoutsState = trainingSelectionState.caltaTix

                        // Only a FitnessEstimate carries the workout whose repeatExercises are
                        // searched; other estimate kinds give Empty.
                        return when (workoutsState) {

                            is WorkoutEstimate.FitnessEstimate -> {

                                // Without a Selected exercise there is no id to look up, so the
                                // preview is Empty.
                                when (currentExercise) {

                                    is SoundSelection.Selected -> {

                                        // Keeps only FitnessExercise items and takes the first
                                        // whose id equals selectedId, e.g. ids [3, 7] with
                                        // selectedId 7 picks the second; duplicate ids resolve to
                                        // the earliest, and no match gives null.
                                        val resolvedExercise =
                                            workoutsState.workout.repeatExercises.filterIsInstance<Exercise.FitnessExercise>().firstOrNull { it.id == currentExercise.selectedId }

                                        resolvedExercise?.let {
                                            // Builds the loaded preview from the exercise's name,
                                            // description and video URLs, its equipment names
                                            // copied into a new ArrayList, and an ActionFlow with
                                            // no dependency whose action is a MapToViewStateLambda
                                            // built from the holder.
                                            ExercisePreviewViewState.Loaded(
                                                resolvedExercise.name,
                                                resolvedExercise.descriptionUrl,
                                                resolvedExercise.videoUrl,
                                                resolvedExercise.equipment.mapTo(ArrayList()) { swm -> swm.name },
                                                ActionFlow(
                                                    dependsOn = null,
                                                    action = MapToViewStateLambda(lambda)::invoke
                                                )
                                            )

                                        } ?: run {
                                            // A selected id missing from the workout falls back to
                                            // Empty instead of failing.
                                            ExercisePreviewViewState.Empty
                                        }
                                    }

                                    else -> ExercisePreviewViewState.Empty
                                }
                            }

                            else -> ExercisePreviewViewState.Empty
                        }

                    }

                    else -> {
                        // Any workout state other than Loaded yields Empty.
                        return ExercisePreviewViewState.Empty
                    }
                }


            }
        }


    }

}
