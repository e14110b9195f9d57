/*
 * Navigation step to the sleep dashboard, carrying its call source; each read of arguments builds
 * a new Bundle holding that source under the key "callSource".
 */
package app.bracelet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionShowSleepStatsDashboard(
    val callSource: SleepDashboardCallSource
) : NavDirections {

    override val actionId: Int get() = R.id.action_show_sleep_stats_dashboard

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tested before Serializable, so a type implementing both is stored as a
            // Parcelable; the test looks at SleepDashboardCallSource itself, not the runtime
            // value.
            if (Parcelable::class.java.isAssignableFrom(SleepDashboardCallSource::class.java)) {
                bundle.putParcelable("callSource", callSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SleepDashboardCallSource::class.java)) {
                bundle.putSerializable("callSource", callSource as Serializable)
            } else {
                // Thrown on every read of arguments when neither check passes.
                throw UnsupportedOperationException(
                    SleepDashboardCallSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

}
