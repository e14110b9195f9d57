/*
 * Holds an app's package, version and build details along with its current and other process
 * records, with hand-written equality. equals compares only the five constructor values. hashCode
 * and toString also fold in the device manufacturer. toString labels the value
 * AndroidApplicationInfo.
 */
package app.provider3

import android.os.Build

class ApplicationInfo2(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessInfo2,
    val appProcessDetails: ArrayList<ProcessInfo2>
) {
    // The device manufacturer is always Build.MANUFACTURER, so it never differs between instances.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationInfo2) return false
        // appProcessDetails compares by ArrayList content, element by element in order, so the
        // same processes in a different order are unequal.
        return packageName == other.packageName &&
            versionName == other.versionName &&
            appBuildVersion == other.appBuildVersion &&
            currentProcessDetails == other.currentProcessDetails &&
            appProcessDetails == other.appProcessDetails
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        // Build.MANUFACTURER is one value for the whole process, so instances that are equal still
        // get equal hashes.
        result = 31 * result + Build.MANUFACTURER.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String =
        "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, " +
            "appBuildVersion=$appBuildVersion, deviceManufacturer=${Build.MANUFACTURER}, " +
            "currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"
}
