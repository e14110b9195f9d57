package app.compose.challenge

import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenges.ChallengeAction

class FinishMultipleAction(
    private val challenges: Map<ChallengeId, ChallengeContent>,
    private val appState: AppState,
) {
    suspend operator fun invoke(data: FinishMultipleInput) {
        val challenge = challenges[data.challengeId]
        // Every listed day is marked finished; completed and synced stay false here, and
        // completion travels separately in the action.
        val progress = ChallengeProgress(
            progressId = data.progressId,
            challengeId = data.challengeId,
            startDate = data.startDate,
            daysStatuses = data.days.associateWith { true },
            completed = false,
            synced = false,
        )
        // The challenge counts as completed once every one of its days is finished
        val isCompleted = if (challenge != null) {
            // Counts each listed day once, matching the one entry per day that the map keeps.
            data.days.distinct().size == challenge.durationInDays
        } else false
        appState.dispatcher.dispatch(
            action = ChallengeAction.MockStateAction.FinishMultipleDays(
                progress = progress,
                challengeId = data.challengeId,
                isCompleted = isCompleted
            )
        )
    }
}
