/*
 * Builds argument-free navigation directions for the three explainer screens, and each one wraps a
 * single action id from the app's resources.
 */
package app.heartrate

import androidx.navigation.ActionOnlyNavDirections
import com.jalvivo.workoutme.R

object HeartRateExplainerDirections {
    fun openHeartRateZonesExplainer() = ActionOnlyNavDirections(R.id.action_open_heart_rate_zones_explainer)

    fun openHrvInfoExplainer() = ActionOnlyNavDirections(R.id.action_open_hrv_info_explainer)

    fun openMaximumHeartRateExplainer() = ActionOnlyNavDirections(R.id.action_open_maximum_heart_rate_explainer)

}
