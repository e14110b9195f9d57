package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class GetBraceletDataUseCase(
    private val braceletsRepository: AppDataRepository
) : UseCase<BraceletSettingsInfo>() {

    /**
     * No parameters are taken; the settings come straight from loadSettings.
     */
    override suspend fun execute(): BraceletSettingsInfo =
        braceletsRepository.loadSettings()

}
