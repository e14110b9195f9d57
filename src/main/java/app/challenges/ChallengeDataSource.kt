package app.challenges

import app.challenge.Challenge
import challenge.ChallengeProgress
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender

interface ChallengeDataSource {

    suspend fun fetchAllChallenges(): List<Challenge>

    suspend fun fetchChallengesByGender(gender: ChallengeGender): List<Challenge>

    suspend fun fetchChallengeDetails(id: Int): Unit?

    suspend fun saveProgress(
        progress: ChallengeProgress,
        synced: Boolean,
    ): List<ChallengeProgressDto>

    fun clearCache()
}
