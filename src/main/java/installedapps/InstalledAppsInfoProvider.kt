package installedapps

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

/**
 * The apps installed on the phone, read from the package manager.
 */
class InstalledAppsInfoProvider(private val context: Context) {

    /**
     * The apps whose activities answer the intent; flags null asks with no flags.
     */
    fun queryActivities(intent: Intent, flags: Int?): List<ApplicationInfo> =
        context.packageManager.queryIntentActivities(intent, flags ?: 0)
            .mapNotNull { it.activityInfo?.applicationInfo }

    /** The apps installed on the phone. */
    fun getInstalledApps(): List<ApplicationInfo> = context.packageManager.getInstalledApplications(0)
}
