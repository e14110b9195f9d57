/*
 * Reads the sleep stats dashboard's single required argument, callSource, out of a navigation
 * Bundle, and throws rather than returning a partial object.
 */
package sleep.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SleepStatsDashboardFragmentArgs(val callSource: com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SleepStatsDashboardFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal Parcelable or Serializable
            // values of app classes when callSource is read.
            bundle.classLoader = SleepStatsDashboardFragmentArgs::class.java.classLoader
            val __callSource : com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource?
            if (bundle.containsKey("callSource")) {
                if (Parcelable::class.java.isAssignableFrom(com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource::class.java) || Serializable::class.java.isAssignableFrom(com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource::class.java)) {
                    __callSource = bundle.get("callSource") as com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource?
                } else {
                    throw UnsupportedOperationException("${com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__callSource == null) {
                    throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
            }
            // By this point __callSource is non-null, because every other path has thrown.
            return SleepStatsDashboardFragmentArgs(__callSource)
        }
    }
}
