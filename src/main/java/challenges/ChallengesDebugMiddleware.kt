package challenges

/**
 * DispatchActionEffect calls this with the whole challenges state for AddDaysToChallengeProgress.
 */
interface ChallengesDebugMiddleware {
    suspend fun handle(challengesState: ChallengesState)
}
