/*
 * Supplies RequestInfo from the package manager: getUrl returns the versionName, or an empty
 * string if it is null, and the store_automated header names the installer, or "manual" when none
 * is recorded.
 */
package app.analytics8

import android.content.Context
import net.rentarex.RequestInfo

class AppInfoProvider(
    private val context: Context
) : RequestInfo {

    override fun getUrl(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    override fun getHeaders(): Map<String, List<String>> {
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return mapOf("store_automated" to listOf(installer ?: "manual"))
    }
}
