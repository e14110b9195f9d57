package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

class GetBandStatusUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<Boolean>>() {

    /**
     * Whether the band is connected now (true), as the firmware update reads it.
     */
    override suspend fun execute(): Result<Boolean> {
        return repository.getBandStatus()
    }
}
