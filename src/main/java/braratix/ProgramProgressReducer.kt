/*
 * Reduces progress actions into ProgramProgressState, moving between Loading, Loaded and Error.
 * Most actions only modify a state that is already Loaded and return any other state unchanged.
 * SaveProgress is the exception, because it can create a Loaded state from any variant.
 * newWorkoutCompleted is set only by ForceComplete and by a SaveProgress that adds a new entry;
 * other actions that produce a Loaded state reset it to false or leave it unchanged.
 */
package braratix

import braratix.ProgramProgressState.Error
import braratix.ProgramProgressState.Loaded
import braratix.ProgramProgressState.Loading
import quavivo.NorteTixAction.ProgressAction
import braratix.SessionState2.ActiveSessionState
import braratix.SessionState2.FailedSessionState
import braratix.SessionState2.NeedToCreateSessionState
import braratix.SessionState2.NoSessionState
import app.program.model.ProgramWorkoutProgressEntry
import nortetix.SessionResult.FailedToRetrieveSession
import nortetix.SessionResult.HasActiveSession
import nortetix.SessionResult.NeedToCreateSession
import nortetix.SessionResult.NoSession

internal class ProgramProgressReducer : (ProgramProgressState, ProgressAction) -> ProgramProgressState {

    override fun invoke(
        state: ProgramProgressState,
        action: ProgressAction
    ): ProgramProgressState =
        when (action) {
            // Load drops any loaded progress, including its session, until Loaded or ErrorOccurred
            // arrives.
            ProgressAction.Load -> Loading

            is ProgressAction.Loaded -> Loaded(
                progress = action.progress,
                sessionState = when (val sessionResult = action.sessionResult) {
                    // Each SessionResult case maps to the SessionState2 variant of the same
                    // meaning, and errors and sessions are carried over.
                    NoSession -> NoSessionState
                    NeedToCreateSession -> NeedToCreateSessionState
                    is FailedToRetrieveSession -> FailedSessionState(sessionResult.error)
                    is HasActiveSession -> ActiveSessionState(sessionResult.session)
                },
                newWorkoutCompleted = false,
            )

            is ProgressAction.ErrorOccurred -> Error(action.error)

            is ProgressAction.RecreateSession -> {
                // Clears completed workouts but keeps the current sessionState.
                when (state) {
                    is Loaded -> state.copy(
                        progress = emptySet(),
                        newWorkoutCompleted = false,
                    )
                    else -> state
                }
            }

            is ProgressAction.SessionUpdated -> {
                // Replaces whatever session state was held, including a failed one, with the new
                // active session.
                when (state) {
                    is Loaded -> state.copy(
                        sessionState = ActiveSessionState(action.session),
                    )
                    else -> state
                }
            }

            is ProgressAction.ClearProgress,
            is ProgressAction.ClearProgressState -> {
                // Both clear actions share one branch, and like RecreateSession they empty
                // progress without touching the session.
                when (state) {
                    is Loaded -> state.copy(
                        progress = emptySet(),
                        newWorkoutCompleted = false,
                    )
                    else -> state
                }
            }

            is ProgressAction.RestoreProgressState -> {
                // Restores the given progress set without resetting newWorkoutCompleted, so a
                // pending completion flag survives the restore.
                when (state) {
                    is Loaded -> state.copy(
                        progress = action.progress,
                    )
                    else -> state
                }
            }

            is ProgressAction.ForceComplete -> {
                // The given progress replaces the set entirely and the completion flag is raised,
                // even if nothing new was added.
                when (state) {
                    is Loaded -> state.copy(
                        progress = action.completedWorkoutProgress,
                        newWorkoutCompleted = true,
                    )
                    else -> state
                }
            }

            is ProgressAction.NewWorkoutCompletedSeen -> {
                when (state) {
                    is Loaded -> state.copy(
                        newWorkoutCompleted = false
                    )
                    else -> state
                }
            }

            is ProgressAction.SessionCreateFailed -> {
                // Records the session failure while keeping the loaded progress.
                when (state) {
                    is Loaded -> state.copy(
                        sessionState = FailedSessionState(action.error)
                    )
                    else -> state
                }
            }

            is ProgressAction.SaveProgress -> {
                val current = action.request
                // Builds the entry to store from the request, renaming dayId and activityId to the
                // entry's field names.
                val completedProgressItem = ProgramWorkoutProgressEntry(
                    programKey = current.programKey,
                    programRevision = current.programRevision,
                    programDayId = current.dayId,
                    programActivityId = current.activityId,
                    dateTime = current.dateTime,
                )
                // When progress is Loading, Error or any non-Loaded state, the save is not lost: a
                // new Loaded state holds just this entry, with no session and the completion flag
                // set.
                when (state) {
                    is Loaded -> {
                        // An entry counts as a duplicate when key, revision, day id and activity
                        // id match; dateTime is not compared. Example: with an entry for key A,
                        // revision 1, day 2, activity 3 saved at one time, a later save for the
                        // same four values counts as already completed.
                        val workoutAlreadyCompleted = state.progress.find {
                            val currentWorkout = completedProgressItem
                            it.programKey == currentWorkout.programKey &&
                                    it.programRevision == currentWorkout.programRevision &&
                                    it.programDayId == currentWorkout.programDayId &&
                                    it.programActivityId == currentWorkout.programActivityId
                        } != null

                        // Duplicates keep the existing set, so the first completion time is the
                        // one retained and newWorkoutCompleted becomes false. Otherwise the entry
                        // is appended and the flag turns true.
                        val newSavedWorkouts = if (workoutAlreadyCompleted) {
                            state.progress
                        } else {
                            state.progress + completedProgressItem
                        }

                        state.copy(
                            progress = newSavedWorkouts,
                            newWorkoutCompleted = workoutAlreadyCompleted.not()
                        )
                    }
                    else -> Loaded(
                        progress = setOf(completedProgressItem),
                        sessionState = NoSessionState,
                        newWorkoutCompleted = true
                    )
                }
            }

            // The remaining progress actions leave the progress state unchanged
            else -> state
        }
}
