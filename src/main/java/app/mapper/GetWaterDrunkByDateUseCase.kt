/*
 * Looks up the water volume drunk on the given date, delegating straight to the repository and
 * returning its result unchanged.
 */
package app.mapper

import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import waterrepository.BriroRaRepository
import java.time.LocalDate
import usecase.ParamUseCase
import usecase.Result

class GetWaterDrunkByDateUseCase(
    private val repository: BriroRaRepository
) : ParamUseCase<usecase.Result<WaterVolume>, LocalDate>() {

    override suspend fun execute(param: LocalDate): Result<WaterVolume> {
        return repository.getWaterDrunkByDate(param)
    }
}
