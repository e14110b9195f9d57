/*
 * Suspending use case that unwraps the request, passes only its SitData to
 * enableSedentaryReminder, and returns the repository's Result<Boolean> unchanged.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class EnableSedentaryReminderAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Boolean>, EnableSedentaryReminderRequest>() {

    override suspend fun execute(param: EnableSedentaryReminderRequest): Result<Boolean> {
        return repository.enableSedentaryReminder(param.sitData)
    }

}
