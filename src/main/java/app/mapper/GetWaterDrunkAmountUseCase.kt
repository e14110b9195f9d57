/*
 * Fetches the water drunk amount from the repository with no parameters, returning the
 * repository's result as is.
 */
package app.mapper

import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import waterrepository.BriroRaRepository
import usecase.Result
import usecase.UseCase

class GetWaterDrunkAmountUseCase(
    private val repository: BriroRaRepository
) : UseCase<Result<WaterVolume>>() {

    override suspend fun execute(): Result<WaterVolume> {
        return repository.getWaterDrunkAmount()
    }
}
