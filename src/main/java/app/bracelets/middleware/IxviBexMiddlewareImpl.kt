/*
 * Handles the bracelet notification-filter actions by combining a vibrate flag kept in
 * preferences, filter use cases, navigation through the coordinator and analytics logging.
 * fetchNotifications and toggleNotifications write the flag with setVibrate and then dispatch
 * LoadBraceletsNotificationsFilter. loadNotificationSettings reads the same flag through isActive
 * and dispatches it together with the loaded filters. The remaining methods mostly navigate and
 * log events, and saveNotificationsType also persists a single filter entry.
 */
package app.bracelets.middleware

import analytics.bracelet.BraceletsNotificationsAction
import analytics8.BraceletAnalytics
import analytics8.nullableBooleanToString
import analytics8.resultSourceToString
import analytics8.switchStateToString
import android.content.Intent
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.obvibex.reduxcore.bracelets.NotificationsEnabledStatus
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ResultSource
import com.jalvivo.workoutme.R
import usecase.Result
import app.bracelet.NotificationsActions
import app.redux.ActionDispatcher
import app.analytics.events5.BandAppsNotificationsAppSwitcherTapEvent
import app.analytics.events5.BandAppsNotificationsGeneralSwitcherTapEvent
import app.analytics.events5.IxviBexAccessTapEvent
import app.analytics.events5.IxviBexBackTapEvent
import app.analytics.events5.IxviBexTapEvent
import app.analytics.events5.BandPhoneNotificationsCallsSwitcherTapEvent
import app.analytics.events5.BandPhoneNotificationsMessagesSwitcherTapEvent
import app.bracelet.model.IxviBexFilterData
import bracelets.di.PolicyNavigator
import app.flags.FeatureToggle
import app.dalnolor.prefs.DalnoLorPrefs
import app.di.factories8.InstalledAppsHolder
import app.band.state.BraceletsState
import app.band.state.NotificationSettingsState
import app.bracelets.IxviBexFilterDataToLocalStoreRequest
import bandusecases.GetNotificationsFilterUseCase
import app.bracelets.SaveNotificationsFilterUseCase

/**
 * The notification-access check comes from a FeatureToggle, and the list of installed apps is
 * reached through InstalledAppsHolder.
 */
class IxviBexMiddlewareImpl(
    private val coordinator: PolicyNavigator,
    private val analytics: BraceletAnalytics,
    private val androidNotificationAccessStatusProvider: FeatureToggle,
    private val preferences: DalnoLorPrefs,
    private val getNotificationsFilterUseCase: GetNotificationsFilterUseCase,
    private val saveIxviBexFilterUseCase: SaveNotificationsFilterUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val notificationStatusProvider: InstalledAppsHolder,
) : NotificationsActions {
    override suspend fun fetchNotifications(
        state: BraceletsState,
    ) {
        val notifications = state.ixviBexState
        val permissionsGranted =
            androidNotificationAccessStatusProvider.isEnabled()
        // Only a Loaded state whose status is PROGRESS counts here, so a state that is not Loaded
        // leaves the stored flag uninverted.
        val isInitialized =
            notifications is NotificationSettingsState.Loaded && notifications.notificationsEnabledStatus == NotificationsEnabledStatus.PROGRESS
        // Example: with the status in progress, isActive true and access granted, false is
        // written. Without notification access, false is written in every case.
        val isActive = preferences.isActive
        // While the status is in progress the stored flag is inverted.
        preferences.setVibrate((if (isInitialized) !isActive else isActive) && permissionsGranted)
        // The dispatch comes after the preference write, so the load action is sent with the new
        // flag already stored.
        actionDispatcher.dispatch(BraceletsNotificationsAction.LoadBraceletsNotificationsFilter)
        return
    }

    override suspend fun toggleNotifications(
        enabled: Boolean,
    ) {
        val permissionsGranted =
            androidNotificationAccessStatusProvider.isEnabled()
        // The dialog opens only when access is missing and enabled is false. Otherwise the negated
        // argument is stored, so enabled = true writes false, and the filter load is requested
        // again.
        if (permissionsGranted.not() && enabled.not()) {
            coordinator.navigator.navigateToAction(
                action = R.id.action_show_band_notifications_dialog,
                extras = null,
                options = null
            )
        } else {
            preferences.setVibrate(!enabled)
            actionDispatcher.dispatch(BraceletsNotificationsAction.LoadBraceletsNotificationsFilter)
        }
    }

    override fun resetNotifications() {
        // Only logs a general-switch event with the off state and changes no stored value.
        analytics.log { BandAppsNotificationsGeneralSwitcherTapEvent(false.switchStateToString()) }
    }

    override fun clearNotifications() {
        // Opens the notification settings first and then logs the access tap with the YES source.
        coordinator.navigator.openNotificationsSettings()
        val resultSource = ResultSource.YES
        analytics.log { IxviBexAccessTapEvent(resultSource.resultSourceToString()) }
    }

    override suspend fun loadNotificationSettings(state: BraceletsState) {
        // A Failure result is dropped, so nothing is dispatched and the state stays as it was.
        when (val result = getNotificationsFilterUseCase.execute()) {
            is Result.Failure -> {}
            is Result.Success -> {
                val isActive = preferences.isActive

                val notificationsInitialization = state.ixviBexState
                // The general-switch event is logged only while the status is PROGRESS, using the
                // flag value read above.
                if (notificationsInitialization is NotificationSettingsState.Loaded
                    && notificationsInitialization.notificationsEnabledStatus == NotificationsEnabledStatus.PROGRESS
                ) {
                    analytics.log {
                        BandAppsNotificationsGeneralSwitcherTapEvent(
                            isActive.switchStateToString(),
                        )
                    }
                }
                // toSet() collapses duplicate filter entries before they reach the state.
                actionDispatcher.dispatch(
                    BraceletsNotificationsAction.BraceletsNotificationsFilterDataLoaded(
                        result.data.toSet(),
                        isActive,
                    )
                )
            }
        }
    }

    /**
     * Logs the NO access event, then calls resetNotifications, which logs a second event with the
     * switch off.
     */
    override fun hideNotifications() {
        coordinator.navigateBack()
        val resultSource = ResultSource.NO
        analytics.log { IxviBexAccessTapEvent(resultSource.resultSourceToString()) }

        resetNotifications()
    }

    override fun showNotifications() {
        analytics.log { IxviBexTapEvent.ixviBexEvent }
        // The analytics event is logged before the settings screen opens.
        with(coordinator.navigator) { openIxviBexSettings() }
    }

    override fun updateNotificationSettings(notificationSettingsState: NotificationSettingsState) {
        // States that are not Loaded skip all analytics, but navigateBack below still runs.
        if (notificationSettingsState is NotificationSettingsState.Loaded) {
            val status = notificationSettingsState.notificationsEnabledStatus
            val allFilters = notificationSettingsState.notificationSettings
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // Lists only activities that handle MAIN with the LAUNCHER category, so apps without a
            // launcher entry never count as installed.
            val installedApps =
                notificationStatusProvider.installedAppsInfoProvider.queryActivities(intent, null)
            val allowedTypeList =
                when (status) {
                    NotificationsEnabledStatus.ENABLE -> {
                        allFilters
                            .asSequence()
                            .filter {
                                // Keeps allowed filters whose package name equals the package of
                                // some launcher activity, and this comparison is exact. When the
                                // status is not ENABLE, the list stays empty.
                                it.allowed &&
                                        installedApps.isNotEmpty() &&
                                        installedApps.find { pkg ->
                                            pkg.packageName.equals(it.packageName)
                                        } != null
                            }
                            .toList()
                    }
                    else -> emptyList()
                }
            val isActive = status == NotificationsEnabledStatus.ENABLE
            val callsEnabled =
                if (isActive) {
                    // Matching uses contains, so the first filter whose package name includes the
                    // CALL package supplies the value. If there is no match, the value is false.
                    allFilters.firstOrNull { it.packageName.contains(NotificationsType.CALL.packageName) }
                        ?.allowed
                        ?: false
                } else {
                    false
                }
            val messagesEnabled = if (isActive) {
                allFilters.firstOrNull { it.packageName.contains(NotificationsType.SMS.packageName) }?.allowed
                    ?: false
            } else {
                false
            }
            // joinToString uses its default ", " separator, so allowed types X and Y become "X,
            // Y", and no allowed types give an empty string.
            val allowedApps = allowedTypeList.map { it.typeOfNotifications.name }.joinToString { it }
            analytics.log {
                IxviBexBackTapEvent(
                    isActive.switchStateToString(),
                    allowedApps,
                    messagesEnabled.switchStateToString(),
                    callsEnabled.switchStateToString(),
                )
            }
        }
        coordinator.navigateBack()
    }

    /**
     * A null allowed skips the save but still logs, passing the null to nullableBooleanToString.
     */
    override suspend fun saveNotificationsType(
        allowed: Boolean?,
        notificationsType: NotificationsType,
        enabled: Boolean,
    ) {
        allowed?.let {
            val filter = IxviBexFilterData(
                typeOfNotifications = notificationsType,
                packageName = notificationsType.packageName,
                isAllowed = allowed,
            )
            saveIxviBexFilterUseCase.execute(IxviBexFilterDataToLocalStoreRequest(filter))
        }
        when (notificationsType) {
            // A CALL event is logged only when enabled is true, whereas SMS and every other type
            // are always logged.
            NotificationsType.CALL -> {
                if (enabled) {
                    analytics.log {
                        BandPhoneNotificationsCallsSwitcherTapEvent(allowed.nullableBooleanToString())
                    }
                }
            }

            NotificationsType.SMS -> {
                analytics.log { BandPhoneNotificationsMessagesSwitcherTapEvent(allowed.nullableBooleanToString()) }
            }

            else -> analytics.log {
                // Other types log the enum name, so the event identifies which app switch changed.
                BandAppsNotificationsAppSwitcherTapEvent(
                    notificationsType.name,
                    allowed.nullableBooleanToString(),
                )
            }
        }
    }
}
