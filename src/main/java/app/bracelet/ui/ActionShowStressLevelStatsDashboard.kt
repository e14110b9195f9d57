/*
 * Navigation step to the stress level dashboard; its arguments getter stores the call source in a
 * new Bundle under "callSource", as a Parcelable or a Serializable depending on the declared
 * class.
 */
package app.bracelet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.reduxcore.healthmetrics.stress.StressDashboardCallSource
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionShowStressLevelStatsDashboard(
    val callSource: StressDashboardCallSource
) : NavDirections {

    override val actionId: Int get() = R.id.action_show_stress_level_stats_dashboard

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(StressDashboardCallSource::class.java)) {
                // The cast cannot fail here, since the check above proved the declared class is
                // Parcelable.
                bundle.putParcelable("callSource", callSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StressDashboardCallSource::class.java)) {
                bundle.putSerializable("callSource", callSource as Serializable)
            } else {
                // Unreachable for an enum or any type implementing either interface.
                throw UnsupportedOperationException(
                    StressDashboardCallSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }
}
