package bandusecases

import app.bracelet.model.IxviBexFilterData
import app.health.NotificationFilterDao
import usecase.Result
import usecase.UseCase

/**
 * The stored notification filters of the band, one per notification type and package.
 */
class GetNotificationsFilterUseCase(
    private val notificationFilterDao: NotificationFilterDao
) : UseCase<Result<List<IxviBexFilterData>>>() {

    override suspend fun execute(): Result<List<IxviBexFilterData>> = Result.safeCall {
        notificationFilterDao.getAllFilters().map {
            IxviBexFilterData(it.typeOfNotifications, it.packageName, it.isAllowed)
        }
    }
}
