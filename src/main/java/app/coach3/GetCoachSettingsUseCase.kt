/*
 * Use case that takes no parameter and returns the repository's getAllCoaches Result, holding a
 * ZaltaDexProgress list, unchanged.
 */
package app.coach3

import challenge2.ChallengeApi
import app.usecase.UseCase2
import app.welravan.ui.ZaltaDexProgress
import usecase.Result

class GetCoachSettingsUseCase(
    private val coachRepository: ChallengeApi
) : UseCase2<Result<List<ZaltaDexProgress>>>() {

    override suspend fun invoke(): Result<List<ZaltaDexProgress>> {
        return coachRepository.getAllCoaches()
    }
}
