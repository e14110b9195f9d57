/*
 * Calls the challenge repository's getCurrentChallenge with no input and returns its value untyped
 * as Any?.
 */
package app.sync.requests

import challenge2.ChallengeRepository
import usecase.UseCase

class CoachFetchTask(
    private val coachRepository: ChallengeRepository,
) : UseCase<Any?>() {

    override suspend fun execute(): Any? {
        return coachRepository.getCurrentChallenge()
    }
}
