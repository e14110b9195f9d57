package app.coach3

import challenge2.ChallengeApi
import app.usecase.UseCase2
import app.coach2.ZaltaDex
import usecase.Result

class GetCoachSettingsUseCase(
    private val coachRepository: ChallengeApi
) : UseCase2<Result<List<ZaltaDex>>>() {

    /**
     * Passes the syncChallenges result through untyped, so callers receive Any? and must handle
     * null.
     */
    override suspend fun invoke(): Result<List<ZaltaDex>> {
        return coachRepository.getAllCoaches()
    }
}
