package app.bracelets

import app.repository.AppDataRepository
import app.usecase.UseCase2

class BraceletsQueryFour(
    private val braceletsRepository: AppDataRepository
) : UseCase2<Unit>() {

    /**
     * Clears the firmware cache through the repository; takes no parameter, yields Unit.
     */
    override suspend fun execute() = braceletsRepository.clearFirmwareCache()

}
