/*
 * Parameterless use case whose execute returns the repository's loadSettings result directly, with
 * no mapping or Result wrapper.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.UseCase2

class GetBraceletDataUseCase(
    private val braceletsRepository: AppDataRepository
) : UseCase2<BraceletSettingsInfo>() {

    override suspend fun execute(): BraceletSettingsInfo =
        braceletsRepository.loadSettings()

}
