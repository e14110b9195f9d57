package app.coach3

import challenge2.ChallengeApi
import app.usecase.UseCase2

class GetCoachSettingsUseCase(
    private val coachRepository: ChallengeApi
) : UseCase2<Any?>() {

    /**
     * Passes the syncChallenges result through untyped, so callers receive Any? and must handle
     * null.
     */
    override suspend fun invoke(): Any? {
        return coachRepository.syncChallenges()
    }
}
