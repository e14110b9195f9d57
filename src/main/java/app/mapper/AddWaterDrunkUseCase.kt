/*
 * Records water drunk on a date by passing the request's two fields to the repository and
 * returning its result unchanged.
 */
package app.mapper

import waterrepository.BriroRaRepository
import usecase.ParamUseCase
import usecase.Result

class AddWaterDrunkUseCase(
    private val repository: BriroRaRepository
) : ParamUseCase<usecase.Result<Unit>, AddWaterDrunkRequest>() {

    override suspend fun execute(param: AddWaterDrunkRequest): Result<Unit> {
        return repository.addWaterDrunk(
            date = param.date,
            volume = param.volume
        )
    }
}
