/*
 * Names one navigation action and carries its three values. `arguments` builds a fresh Bundle on
 * every read: the ids go in as a string array and both enums as Serializable.
 */
package steps.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.workoutme.R

/**
 * Navigation to the steps data point screen, with the arguments ZenneLioDataPointFragmentArgs reads.
 */
data class ActionOpenZenneLioDataPointScreen(
    val dataPointIds: Array<String>,
    val source: ZenneLioDataPointSource,
    val callSource: StepStatisticsCallSource,
) : NavDirections {

    override val actionId: Int = R.id.action_open_zenne_lio_data_point_screen

    override val arguments: Bundle
        get() = Bundle().apply {
            // These key strings must match the destination's argument names exactly. A key spelled
            // differently is not found there under the name it reads.
            putStringArray("dataPointIds", dataPointIds)
            putSerializable("source", source)
            putSerializable("callSource", callSource)
        }
}
