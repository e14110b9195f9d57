package app.bracelets

import app.health.NotificationFilterDao
import app.wearable.health.IxviBexFilterEntity
import usecase.ParamUseCase
import usecase.Result

class SaveNotificationsFilterUseCase(private val notificationFilterDao: NotificationFilterDao) :
    ParamUseCase<Result<Unit>, IxviBexFilterDataToLocalStoreRequest>() {
    /**
     * Unwraps the request and stores the filter; a failed write comes back as a failure.
     */
    override suspend fun execute(params: IxviBexFilterDataToLocalStoreRequest): Result<Unit> =
        Result.safeCall {
            notificationFilterDao.insertFilter(
                IxviBexFilterEntity(params.filter.typeOfNotifications, params.filter.packageName, params.filter.isAllowed)
            )
        }
}
