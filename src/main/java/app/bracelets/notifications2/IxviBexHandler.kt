/*
 * Decides whether a phone notification or an incoming call should reach the band, and forwards it
 * once the band is connected. handleNotification reads the user's notification filters, sorts the
 * notification into a NotificationsType, builds the message text, and sends only if a chain of
 * checks passes. rejectIncomingCall checks only that calls are allowed. Both send through
 * connectBandAndDoOnSuccess, which first dispatches a background-mode action and then waits up to
 * 30 seconds for connectBand. lastNotification is shared state between calls and is overwritten on
 * every handled notification.
 */
package app.bracelets.notifications2

import android.app.NotificationManager
import android.content.Context
import bandusecases.GetNotificationsFilterUseCase
import bandusecases.ObserveRejectCallFromBandUseCase
import bandusecases.RejectCallFromBandUseCase
import app.bracelets.SetNotificationsAction as SendNotificationsToBandUseCase
import app.bracelets.SendIxviBexToInnerStoreRequest
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import app.redux.ActionDispatcher
import installedapps.InstalledAppsInfoProvider
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.lifecycle3.LifecycleAction
import usecase.Result
import app.chat.factory.GlobalStateMachine as GlobalStore
import android.content.Context as AppContext

class IxviBexHandler(
    private val getNotificationsFilterUseCase: GetNotificationsFilterUseCase,
    val sendNotificationsToBandUseCase: SendNotificationsToBandUseCase,
    private val rejectCallFromBandUseCase: RejectCallFromBandUseCase,
    val observeRejectCallFromBandUseCase: ObserveRejectCallFromBandUseCase,
    private val installedAppsInfoProvider: InstalledAppsInfoProvider,
    val globalStore: GlobalStore,
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * The previous notification passed to handleNotification, whether or not it was sent; only the
     * Messenger repeat check reads it.
     */
    private var lastNotification: BandNotificationData? = null
    /**
     * Maps a package name to a notification time; handleNotification only reads it, and a package
     * with no entry passes the time check.
     */
    val lastShownTimes = HashMap<String, Long>()

    companion object {
        // Compared by exact match against notification.channelId.
        val IGNORED_CHANNEL_IDS = setOf(
            "com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification.DISTANCE_WORKOUT",
            "chucker_transactions",
            "weightloss_video_download_channel",
            "LEAKCANARY_LOW",
            "LEAKCANARY_MAX",
            "missedCall",
            "BAND_NOTIFICATION_CHANNEL_ID",
            "system_1",
            "stream_GetStreamClientOther",
        )

        // Compared by exact match against notification.category, not against a notification tag.
        val IGNORED_TAGS = setOf(
            "err",
            "service",
            "sys",
            "transport",
            "missed_call",
        )

        fun isDoNotDisturbEnabled(context: Context): Boolean {
            val currentFilter = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .currentInterruptionFilter
            // Filters NONE, ALARMS and PRIORITY count as Do Not Disturb; ALL and any other value
            // count as off.
            return when (currentFilter) {
                NotificationManager.INTERRUPTION_FILTER_NONE,
                NotificationManager.INTERRUPTION_FILTER_ALARMS,
                NotificationManager.INTERRUPTION_FILTER_PRIORITY,
                -> true

                else -> false
            }
        }
    }

    suspend fun connectBandAndDoOnSuccess(onSuccess: suspend () -> Unit) {
        actionDispatcher.dispatch(LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.BAND_NOTIFICATION_SERVICE))
        // withTimeoutOrNull yields null on timeout, and connectBand itself returns Unit?, so a
        // null result from either skips onSuccess. onSuccess runs outside the 30-second limit.
        withTimeoutOrNull(30.toDuration(DurationUnit.SECONDS)) { connectBand() }?.let {
            onSuccess()
        }
    }

    suspend fun handleNotification(notification: BandNotificationData) {
        // If the filters cannot be loaded, nothing is sent. OTHER and disallowed entries are
        // removed here, so OTHER can never match a filter later.
        val filters = when (val result = getNotificationsFilterUseCase()) {
            is Result.Failure -> return
            is Result.Success -> result.value.filter { it.typeOfNotifications != NotificationsType.OTHER && it.allowed }
        }
        // An enabled SMS filter claims the notification if its package is installed and is either
        // the SMS package or belongs to no known type, so unknown messaging apps become SMS.
        // Otherwise the type found by package name is used if its filter is enabled, else OTHER.
        // Example: an unknown installed app with SMS disabled falls through to OTHER unless
        // findByPackageName maps it to an enabled type.
        val notificationType = filters
            .firstOrNull { it.typeOfNotifications == NotificationsType.SMS }
            ?.takeIf {
                installedAppsInfoProvider.getInstalledApps().any { appInfo ->
                    appInfo.packageName == notification.packageName
                } &&
                    (
                        notification.packageName == NotificationsType.SMS.packageName ||
                            NotificationsType.entries.none { type -> type.packageName == notification.packageName }
                        )
            }
            ?.typeOfNotifications
            ?: NotificationsType
                .findByPackageName(notification.packageName)
                .takeIf { notificationType -> filters.any { it.typeOfNotifications == notificationType } }
            ?: NotificationsType.OTHER

        // Instagram notifications keep only their text.
        val title = if (notificationType != NotificationsType.INSTAGRAM) notification.title.orEmpty() else ""
        val text = notification.text?.toString().orEmpty()
        var fullValue = if (title.isNotEmpty() && text.isNotEmpty()) {
            "$title - $text"
        } else {
            "$title$text"
        }
        if (fullValue.isNotEmpty()) {
            fullValue = "${notificationType.appName}: $fullValue"
        }

        val packagesToFilter = buildList {
            addAll(filters.map { allowNotification -> allowNotification.packageName })
            if (notificationType == NotificationsType.SMS) {
                // For SMS we allow notifications from all packages
                add(notification.packageName)
            }
        }
        // The test is a substring match, so the allowed package "com.a" also accepts "com.a.lite".
        val isNotificationFromAllowedPackage = packagesToFilter.any { packageName ->
            notification.packageName.contains(packageName)
        }
        val isIgnoredChannelId = notification.channelId in IGNORED_CHANNEL_IDS
        val isIgnoredTag = notification.category in IGNORED_TAGS

        // Every condition must hold. A currentWhen of 0 skips the time check, and a negative one
        // is rejected. The comparison is strict: if the stored time is 1000, a notification with
        // currentWhen 1000 is dropped.
        val canSendNotification =
            // skip empty message
            fullValue.isNotEmpty() &&
                // first notification or notification newer than the last shown one
                (
                    notification.currentWhen == 0L ||
                        (lastShownTimes[notification.packageName]?.let { it < notification.currentWhen } ?: true) &&
                        notification.currentWhen >= 0
                    ) &&
                // ignore group summary notifications (FLAG_GROUP_SUMMARY)
                notification.flags and 0x200 == 0 &&
                !(
                    when (notificationType) {
                        // A repeat is a notification whose id, title, text and flags all equal
                        // those of the previous handled notification.
                        NotificationsType.MESSENGER ->
                            // Skip notifications with flags 98 and repeats of the last notification
                            notification.flags == 98 ||
                                lastNotification.let { last ->
                                    last != null &&
                                        notification.id == last.id &&
                                        notification.title == last.title &&
                                        notification.text == last.text &&
                                        notification.flags == last.flags
                                }

                        NotificationsType.INSTAGRAM ->
                            // Skip notifications with flags 98
                            notification.flags == 98

                        else -> false
                    }
                    ) &&
                // Only notifications from the allowed packages
                isNotificationFromAllowedPackage &&
                // Ignore notifications from the next channel IDs
                !isIgnoredChannelId &&
                !isIgnoredTag &&
                // Calls and unrecognized notifications are not sent
                notificationType != NotificationsType.CALL &&
                notificationType != NotificationsType.OTHER

        // This is updated before the send decision takes effect, so a dropped notification also
        // becomes the reference for the next repeat check.
        lastNotification = notification
        if (canSendNotification) {
            connectBandAndDoOnSuccess { sendNotification(notificationType, fullValue, notification) }
        }
    }

    suspend fun rejectIncomingCall(phoneNumber: String) {
        // Unlike handleNotification, this keeps every allowed type, because only CALL matters
        // here.
        val filters = when (val result = getNotificationsFilterUseCase()) {
            is Result.Failure -> return
            is Result.Success -> result.value.filter { it.allowed }.map { it.typeOfNotifications }
        }
        if (NotificationsType.CALL in filters) {
            // The band is connected and shown the call only when the CALL filter is allowed;
            // otherwise the call is ignored.
            connectBandAndDoOnSuccess { sendIncomingCall(phoneNumber) }
        }
    }

    /** The companion's check, as the call receiver asks its handler. */
    fun isDoNotDisturbEnabled(context: AppContext): Boolean = Companion.isDoNotDisturbEnabled(context)

    // Bodies kept in their compiled-form pieces beside this class.
    suspend fun connectBand(): Unit? = ConnectBandContinuation(this)()

    /**
     * Builds a SendNotificationContinuation from this handler and the arguments, and invokes it at
     * once.
     */
    suspend fun sendNotification(type: NotificationsType, message: String, notification: BandNotificationData) =
        SendNotificationContinuation(this, type, message, notification)()

    /**
     * Builds an ObserveRejectCallContinuation from this handler and the context, and invokes it at
     * once.
     */
    suspend fun observeRejectCall(context: AppContext) = ObserveRejectCallContinuation(this, context)()

    /** Shows the incoming call, with the caller's name or number, on the band. */
    suspend fun sendIncomingCall(phoneNumber: String) {
        // The phone number is passed as the request text, tagged with type CALL.
        sendNotificationsToBandUseCase.execute(SendIxviBexToInnerStoreRequest(NotificationsType.CALL, phoneNumber))
    }

    /** Clears the incoming call from the band. */
    suspend fun cancelIncomingCall() {
        // Clears the call by delegating to rejectCallFromBandUseCase; this method does not connect
        // the band first.
        rejectCallFromBandUseCase.execute()
    }
}
