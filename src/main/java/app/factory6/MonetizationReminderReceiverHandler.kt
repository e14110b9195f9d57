/*
 * Handles a fired purchase reminder alarm by recording the background mode source, then deciding
 * whether to show a discount notification. Only the DISCOUNT push type goes further, and the
 * purchase state decides whether it does. createNotification then checks the trial flag and loads
 * the user before it shows the push and clears temporary preferences.
 */
package app.factory6

import androidx.core.os.bundleOf
import app.di.factories10.GetPurchaseStateUseCase
import app.lifecycle3.LifecycleAction
import app.dalnolor.prefs.DalnoLorPrefs
import app.push.notifications.PushNotificationsHelper
import app.user.usecase.GetUserLocationUseCase
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.pushescommon.service.PushType
import com.jalvivo.obvibex.pushescommon.service.channels.NotificationChannelItem
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.workoutme.R
import logging.Logger
import app.redux.ActionDispatcher
import results.Result

class MonetizationReminderHandler(
    private val getPurchaseStateUseCase: GetPurchaseStateUseCase,
    private val getUserUseCase: GetUserLocationUseCase,
    private val notificationsHelper: PushNotificationsHelper,
    private val preferences: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher
) {

    /**
     * The background-mode category is dispatched first, so it is recorded even when no
     * notification follows.
     */
    suspend fun showMonetizationReminderNotification(eventId: Int) {
        actionDispatcher.dispatch(
            LifecycleAction.UpdateBackgroundModeCategory(
                BackgroundModeSource.PURCHASE_REMINDER_ALARM
            )
        )

        // An eventId with no entry in the map gives null, which fails the DISCOUNT check and ends
        // the call here.
        val pushType = PushType.allTypesMap[eventId]
        if (pushType == PushType.DISCOUNT) {
            // A successful lookup shows the push only when the user has no purchases; any other
            // purchase state shows nothing. A failed lookup is logged and still shows the push.
            when (val purchaseState = getPurchaseStateUseCase()) {
                is Result.Success -> if (purchaseState.data is PurchaseState.NoPurchases) {
                    createNotification()
                }
                is Result.Error -> {
                    Logger.e(purchaseState.error, "Did not manage to retrieve purchase state")
                    createNotification()
                }
            }
        }
    }

    private suspend fun createNotification() {

        // An active trial suppresses the discount push entirely.
        if (preferences.isTrialActive) return

        // The title needs the user's full name, so a failed user lookup shows nothing and only
        // logs.
        when (val result = getUserUseCase() as usecase.Result<user.User2>) {
            is usecase.Result.Success -> {
                val user = result.data
                // Extras passed to the notification's destination
                val deeplinkBundle = bundleOf("discount_push" to true)
                notificationsHelper.showNotification(
                    channelItem = NotificationChannelItem.PURCHASE_DISCOUNT,
                    titleText = {
                        getString(R.string.notification_discount_title, user.fullName)
                    },
                    messageText = {
                        getString(R.string.notification_discount_message)
                    },
                    intent = deeplinkBundle
                )
                // Temporary preferences are cleared only after the push has been handed to the
                // helper.
                preferences.clearTemp()
            }
            is usecase.Result.Failure -> Logger.e(result.error, "Did not manage to retrieve user")
        }
    }
}
