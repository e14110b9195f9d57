/*
 * Suspending use case that forwards a notification request's type and message to the repository's
 * updateNotificationStatus.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class SetNotificationsAction(
    private val repository: AppDataRepository
) : ParamUseCase<Result<Unit>, SendIxviBexToInnerStoreRequest>() {

    override suspend fun execute(param: SendIxviBexToInnerStoreRequest): Result<Unit> {
        // The type goes first and the message second, and the repository's Result<Unit> is
        // returned without any change.
        return repository.updateNotificationStatus(
            param.notificationsType,
            param.message
        )
    }

}
