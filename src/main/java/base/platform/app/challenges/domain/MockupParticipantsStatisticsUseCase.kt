package base.platform.app.challenges.domain

import app.challenges.ChallengeDataSource
import base.platform.app.common.core.result.MockupResult
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import usecase.Result

/**
 * Loads the challenges' participants statistics, which come with each gender's challenge content
 * from the challenges repository: Success once every gender's content is loaded, else the first
 * failure's Error.
 */
class MockupParticipantsStatisticsUseCase(
    private val repository: ChallengeDataSource,
) {
    suspend fun get(): MockupResult {
        ChallengeGender.entries.forEach { gender ->
            val result = repository.fetchChallengesByGender(gender)
            if (result is Result.Failure) return MockupResult.Error(result.error)
        }
        return MockupResult.Success
    }
}
