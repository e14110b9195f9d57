package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class BraceletsQueryFour(
    private val braceletsRepository: AppDataRepository
) : UseCase<Unit>() {

    /**
     * Clears the firmware cache through the repository; takes no parameter, yields Unit.
     */
    override suspend fun execute() = braceletsRepository.clearFirmwareCache()

}
