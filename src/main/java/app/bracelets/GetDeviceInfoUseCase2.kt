package app.bracelets

import app.repository.AppDataRepository
import app.usecase.UseCase2

class GetDeviceInfoUseCase2(
    private val braceletsRepository: AppDataRepository
) : UseCase2<UserPrefsInfo>() {
    /**
     * A suspend one-shot read that returns the repository value directly, not wrapped in Result.
     */
    override suspend fun execute(): UserPrefsInfo =
        braceletsRepository.fetchDeviceInfo()
}
