/*
 * Suspending use case that takes a ScreenLightOnWristTurnRequest, passes its enable flag to
 * setScreenLightOnWristTurn, and returns the repository's Result<Boolean> unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetBooleanAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Boolean>, ScreenLightOnWristTurnRequest>() {

    override suspend fun execute(param: ScreenLightOnWristTurnRequest): Result<Boolean> {
        return repository.setScreenLightOnWristTurn(param.enable)
    }

}
