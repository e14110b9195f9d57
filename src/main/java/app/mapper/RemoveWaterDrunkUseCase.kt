/*
 * Removes a volume of drunk water through the repository and returns the repository's result for
 * that removal unchanged.
 */
package app.mapper

import water.WaterDrunk
import water.WaterVolume
import waterrepository.BriroRaRepository
import usecase.ParamUseCase
import usecase.Result

class RemoveWaterDrunkUseCase(
    private val repository: BriroRaRepository
) : ParamUseCase<usecase.Result<WaterDrunk>, WaterVolume>() {

    override suspend fun execute(param: WaterVolume): Result<WaterDrunk> {
        return repository.removeWaterDrunk(param)
    }
}
