/*
 * Looks up installed apps through Android's package manager and turns each one into an AppInfo of
 * icon, label and package name. One path lists the activities that resolve an intent, optionally
 * keeping only packages granted a permission. The other gives just the default SMS app.
 */
package app.appinfo

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Telephony
import appinfo.AppInfo

/** [Record] over the system's package manager. */
class PackageManagerRecord(private val context: Context) : Record {

    override fun getAppsInfo(intent: Intent, permission: String?): List<AppInfo> {
        val packageManager = context.packageManager
        // There is no de-duplication, so a package with two matching activities appears twice. A
        // null permission keeps every resolved activity.
        return packageManager.queryIntentActivities(intent, 0)
            .filter { permission == null || packageManager.checkPermission(permission, it.activityInfo.packageName) == PackageManager.PERMISSION_GRANTED }
            .map { AppInfo(it.loadIcon(packageManager), it.loadLabel(packageManager).toString(), it.activityInfo.packageName) }
    }

    override fun getSmsAppsInfo(): List<AppInfo> {
        // When no default SMS app is set, the result is an empty list rather than an error.
        val packageName = Telephony.Sms.getDefaultSmsPackage(context) ?: return emptyList()
        val packageManager = context.packageManager
        return try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            listOf(AppInfo(packageManager.getApplicationIcon(info), packageManager.getApplicationLabel(info).toString(), packageName))
        } catch (e: PackageManager.NameNotFoundException) {
            // A default package that the manager cannot find also gives an empty list instead of
            // throwing.
            emptyList()
        }
    }
}
