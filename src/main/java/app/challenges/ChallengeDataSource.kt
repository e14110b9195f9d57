/*
 * Declares the suspend operations for loading challenge progress, challenge content filtered by
 * gender and the details of one challenge, and for saving progress. Each returns a Result, and a
 * non-suspending call clears the cache.
 */
package app.challenges

import challenge.ChallengeContent
import usecase.Result
import challenge.ChallengeProgress
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender

interface ChallengeDataSource {

    suspend fun fetchAllChallenges(): Result<List<ChallengeProgress>>

    suspend fun fetchChallengesByGender(gender: ChallengeGender): Result<List<ChallengeContent>>

    suspend fun fetchChallengeDetails(id: Int): Result<ChallengeProgress>

    suspend fun saveProgress(
        progress: ChallengeProgress,
        updateStartDateOnCompletion: Boolean,
    ): Result<ChallengeProgress>

    fun clearCache()
}
