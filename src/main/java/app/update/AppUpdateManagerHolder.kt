/*
 * Holds a Play Core AppUpdateManager in one read-only property.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateManager

class AppUpdateManagerHolder(val appUpdateManager: AppUpdateManager)
