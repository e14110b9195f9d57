/*
 * Reports true only while the active workout is an ongoing long-video state; a progress state or
 * any other state yields false.
 */
package app.dravalor.sideeffects

import app.chat.factory.GlobalState
import app.dagger.factories.WorkoutState

object TrainingActiveSelector : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean = globalState
        .let { it.activeWorkoutState is WorkoutState.Ongoing.LongVideoOngoing }
}
