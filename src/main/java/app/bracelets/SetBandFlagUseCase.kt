/*
 * Sends the isEnabled value of a BandDebugScreenHolder to the repository's setNightModeEnabled and
 * returns that Result unchanged; no other field of the holder is read.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetBandFlagUseCase(
    private val braceletsRepository: AppDataRepository
) : ParamUseCase<Result<Unit>, BandDebugScreenHolder>() {

    override suspend fun execute(parameter: BandDebugScreenHolder): Result<Unit> {
        return braceletsRepository.setNightModeEnabled(parameter.isEnabled)
    }
}
