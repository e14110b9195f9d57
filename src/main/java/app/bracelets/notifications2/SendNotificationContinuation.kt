/*
 * Sends one notification's type and message to the band through the handler's use case and logs
 * whether it failed or succeeded.
 */
package app.bracelets.notifications2

import app.bracelets.SendIxviBexToInnerStoreRequest
import usecase.Result
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import logging.Logger

class SendNotificationContinuation(
    val handler: IxviBexHandler,
    val type: NotificationsType,
    val message: String,
    val notification: BandNotificationData
) {

    suspend operator fun invoke() {
        val result = handler.sendNotificationsToBandUseCase.execute(
            SendIxviBexToInnerStoreRequest(type, message)
        )
        when (result) {
            is Result.Failure -> {
                Logger.logInfo("Send notification error")
            }

            is Result.Success<*> -> {
                Logger.logInfo("Send notification success")
                // The time is recorded only after a success, so a failed send leaves this
                // package's previous entry in lastShownTimes unchanged.
                handler.lastShownTimes[notification.packageName] = notification.currentWhen
            }
        }
    }
}
