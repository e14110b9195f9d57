/*
 * Watches device tilt and, only while the system auto-rotate setting is on, tells the home view
 * model when the phone turns between landscape and portrait. Angles near 90 or 270 degrees count
 * as landscape and angles near 0 count as portrait. The last reported value is kept in the
 * activity's pendingCheck.
 */
package home

import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener
import com.jalvivo.obvibex.base.sections.home.HomeActivity

internal class AutoRotateListener(private val activity: HomeActivity) : OrientationEventListener(
    activity,
    SensorManager.SENSOR_DELAY_NORMAL
) {

    override fun onOrientationChanged(orientation: Int) {
        val autoRotateOn = Settings.System.getInt(
            activity.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION
        ) == 1
        if (autoRotateOn) {
            // true for landscape, false for portrait, null for angles in between or unknown
            val landscapeNow: Boolean? = when (orientation) {
                in 255..285 -> true
                in 75..105 -> true
                in 345..360, in 0..15 -> false
                else -> null
            }
            // Diagonal angles give null and are skipped, and a value equal to pendingCheck is
            // dropped, so the view model hears only real flips.
            if (landscapeNow != null && landscapeNow != activity.pendingCheck) {
                activity.pendingCheck = landscapeNow
                activity.homeViewModel.onOrientationChanged(landscapeNow)
            }
        }
    }
}
