/*
 * Reports true only when the program state is a success and the ongoing fitness workout sits in an
 * exercise step whose elapsed time is exactly zero.
 */
package app.viewmodel.provider

import app.chat.factory.GlobalState
import app.dagger.factories.StepState
import app.dagger.factories.WorkoutState
import java.time.Duration
import braratix.NorteTixState

class IsAtStartCondition : (GlobalState) -> Boolean {
  override fun invoke(globalState: GlobalState): Boolean {
    val norteTix = globalState.norteTixState.programState
    if (norteTix is NorteTixState.Success) {
      val workoutState = globalState.activeWorkoutState as? WorkoutState.Ongoing.FitnessOngoing
      val currentStep = (workoutState?.workoutProgressState as? StepState.ExerciseStep)
      // If the workout is not ongoing or the step is not an ExerciseStep, the ?. chain yields
      // null, which never equals zero, so the answer is false.
      return currentStep?.exerciseTimeElapsed == Duration.ZERO
    }
    return false
  }
}
