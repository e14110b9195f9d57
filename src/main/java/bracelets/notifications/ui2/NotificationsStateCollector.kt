/*
 * Adapts a flow of app-wide state into NotificationsState for the notifications screen. Each
 * emitted value is cast to BraceletsState. When its notification settings are Loaded, the
 * collector builds the list of filterable apps (call entry, SMS entry, then matching launcher
 * apps), marks each as allowed from the stored settings, and emits Loaded; otherwise it emits
 * Loading. The view model's mapper supplies the permission check and the app-info lookups, and the
 * result goes to the upstream collector.
 */
package bracelets.notifications.ui2

import android.content.Intent
import appinfo.AppInfo
import app.bracelets.notifications.IxviBexFilter
import app.band.state.NotificationSettingsState as IxviBexState
import app.band.state.BraceletsState
import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel
import com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsState
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import com.jalvivo.obvibex.reduxcore.bracelets.NotificationsEnabledStatus
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationsStateCollector<T>(
    private val upstream: FlowCollector<NotificationsState>,
    private val viewModel: IxviBexViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the flow carries anything other than
        // BraceletsState, whatever T is declared as.
        val state = value as BraceletsState
        val mapper = viewModel.mapper
        val notifications = state.ixviBexState
        // Any ixviBexState other than Loaded is reported downstream as Loading.
        val notificationsState = if (notifications is IxviBexState.Loaded) {
            val hasNotificationPermission = mapper.androidNotificationAccessStatusProvider.isEnabled()
            val isEnabled =
                notifications.notificationsEnabledStatus == NotificationsEnabledStatus.ENABLE
            val notificationsType = NotificationsType.entries.toTypedArray()
            val notificationSettings = notifications.notificationSettings
            val appInfoProvider = mapper.filteredListProvider.appInfoProvider
            val launcherIntent =
                Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER")
            val allAppsInfo = appInfoProvider.getAppsInfo(launcherIntent, null)

            // Call and SMS entries come first, followed by launcher apps of the other supported types
            val headersInfo = ArrayList<AppInfo>()
            if (notificationsType.contains(NotificationsType.CALL)) {
                // Apps handling CALL or DIAL are merged and deduplicated by package. Only the
                // first one supplies the icon and name, and its package name is replaced by the
                // CALL type's package name.
                val callApp = listOf("android.intent.action.CALL", "android.intent.action.DIAL")
                    .flatMap { appInfoProvider.getAppsInfo(Intent(it), "android.permission.CALL_PHONE") }
                    .distinctBy { it.packageName }
                    .firstOrNull()
                if (callApp != null) {
                    headersInfo.add(AppInfo(callApp.icon, callApp.name, NotificationsType.CALL.packageName))
                }
            }
            val smsType = NotificationsType.SMS
            if (notificationsType.contains(smsType)) {
                val smsApp = appInfoProvider.getSmsAppsInfo().firstOrNull()
                if (smsApp != null) {
                    headersInfo.add(AppInfo(smsApp.icon, smsApp.name, smsType.packageName))
                }
            }
            // A launcher app is kept when its package name starts with the package name of any
            // type other than OTHER, CALL or SMS, compared case-sensitively; e.g. a type prefix
            // com.example matches com.example.app but not Com.Example.app.
            val otherAppsInfo = allAppsInfo.filter { app ->
                notificationsType
                    .filter {
                        it != NotificationsType.OTHER && it != NotificationsType.CALL &&
                            it != NotificationsType.SMS
                    }
                    .any { app.packageName.startsWith(it.packageName, false) }
            }
            headersInfo.addAll(otherAppsInfo)

            val notificationsFilterDataList = headersInfo.map {
                // The first stored setting whose package name prefixes the app's and whose type is
                // not OTHER decides isAllowed; with no match the app is shown as not allowed.
                val allowedApp = notificationSettings.firstOrNull { s ->
                    it.packageName.startsWith(s.packageName, false) && s.typeOfNotifications != NotificationsType.OTHER
                }
                IxviBexFilter(
                    name = it.name,
                    packageName = it.packageName,
                    isAllowed = allowedApp?.allowed ?: false,
                    type = NotificationsType.findByPackageName(it.packageName),
                )
            }

            // toSet drops entries that are equal under IxviBexFilter's equality. Notifications
            // count as enabled only when the stored status is ENABLE and the access provider
            // reports enabled.
            NotificationsState.Loaded(
                notificationsFilterDataList.toSet(),
                notificationsEnabled = isEnabled && hasNotificationPermission
            )
        } else {
            NotificationsState.Loading
        }
        upstream.emit(notificationsState)
    }

}
