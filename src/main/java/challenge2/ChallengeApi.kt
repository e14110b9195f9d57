package challenge2

interface ChallengeApi {
    suspend fun getChallengeList(): List<Challenge>
    suspend fun getChallengeDetails(): Map<String, String>
    /**
     * Joining takes an explicit user id, while leaving takes only the challenge id.
     */
    suspend fun joinChallenge(challengeId: String, userId: String)
    suspend fun getCurrentChallenge(): Challenge
    suspend fun leaveChallenge(challengeId: String)
    suspend fun syncChallenges()
}
