package app.appinfo

import android.content.Intent
import appinfo.AppInfo

/**
 * The installed-apps lookup that AppInfoHolder wraps for the band's notification filter
 * (NotificationsStateCollector reads these two members).
 */
interface Record {
    /** The apps with an activity for [intent]; when [permission] is given, only those that hold it. */
    fun getAppsInfo(intent: Intent, permission: String?): List<AppInfo>

    /** The SMS app(s): the default SMS app when one is set. */
    fun getSmsAppsInfo(): List<AppInfo>
}
