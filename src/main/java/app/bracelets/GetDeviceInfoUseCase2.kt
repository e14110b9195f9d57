/*
 * Parameterless use case that runs the repository's fetchDeviceInfo and returns its Result<Unit>
 * as is.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.UseCase2
import usecase.Result

class GetDeviceInfoUseCase2(
    private val braceletsRepository: AppDataRepository
) : UseCase2<Result<Unit>>() {
    override suspend fun execute(): Result<Unit> =
        braceletsRepository.fetchDeviceInfo()
}
