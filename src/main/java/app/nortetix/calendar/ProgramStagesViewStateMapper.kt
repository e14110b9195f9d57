/*
 * Maps a program entry, its workout progress and the optional progress session to the stages view
 * state, or to null when the stages feature is disabled for that program key. Stage numbers come
 * from the session's completed count. The next-stage click either selects the next stage or
 * dispatches a popup asking the user to complete the previous round.
 */
package app.nortetix.calendar

import app.binding.factory.countCompleted
import actions.ActionFlow as ClickAction
import app.compose.settings.ProgramProgress
import app.compose.settings.ProgramStagesViewState
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider
import app.factories6.FeatureAccessState
import app.program.model.ProgramProgressSession
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.VelreRixEntry
import quavivo.NorteTixAction as ProgramScreenAction
import braratix.ProgramStageAction
import programaccess.ProgressIntensityChecker

internal class ProgramStagesViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val programStagesChecker: ProgressIntensityChecker,
) {

    fun mapToViewState(
        featureAccessState: FeatureAccessState,
        programEntry: VelreRixEntry,
        progress: Set<ProgramWorkoutProgressEntry>,
        programProgressSession: ProgramProgressSession?,
    ): ProgramStagesViewState? {
        if (!programStagesChecker.isStagesFeatureEnabled(featureAccessState, programEntry.programKey)) {
            return null
        }
        val programProgress: ProgramProgress = countCompleted(progress, programEntry)

        // A missing session counts as zero; e.g. 2 completed sessions give current stage 3, next
        // stage 4 and after-next stage 5.
        val current: Int = programProgressSession?.completedSessionsCount ?: 0
        val nextStage: Int = current + 2
        val afterNextStage: Int = current + 3
        // Compares completed workouts with the size of firstActivities; when at least that many
        // are done, the click selects the next stage as a user choice, otherwise it shows the
        // popup.
        val onNextStage: suspend () -> Unit = if (programProgress.completedWorkoutsCount >= programEntry.firstActivities.size) {
            suspend {
                actionDispatcher.dispatch(
                    action = ProgramStageAction.NextStage(nextStage).run {
                        ProgramScreenAction.CurrentStageAction.ProgramDayItemSelected(
                            selectedDayItem = this,
                            byUser = true,
                        )
                    }
                )
            }
        } else {
            suspend {
                // Read when the click runs, not when the view state is built.
                val timeStamp: Long = timeProvider.getCurrentTimeMillis()
                actionDispatcher.dispatch(
                    action = ProgramScreenAction.ShowPopupCompletePreviousRound(
                        nextStage = nextStage,
                        timeStamp = timeStamp,
                    )
                )
            }
        }
        val viewState: ProgramStagesViewState = ProgramStagesViewState(
            currentStage = 1 + current,
            nextStage = nextStage,
            afterNextStage = afterNextStage,
            nextStageClick = ClickAction(null, onNextStage),
        )
        return viewState
    }
}
