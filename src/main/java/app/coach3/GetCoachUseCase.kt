/*
 * Use case that takes no parameter and passes the repository's getFirstZaltaDexData result
 * straight through, null included.
 */
package app.coach3

import app.welravan.ui.FirstZaltaDexData
import challenge2.ChallengeApi
import app.usecase.UseCase2

class GetCoachUseCase(private val coachRepository: ChallengeApi) : UseCase2<FirstZaltaDexData?>() {

    override suspend fun invoke(): FirstZaltaDexData? {
        return coachRepository.getFirstZaltaDexData()
    }
}
