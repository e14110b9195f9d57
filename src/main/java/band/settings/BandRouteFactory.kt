/*
 * Builds argument-free navigation directions for the action that shows the display timeout screen.
 */
package band.settings

import androidx.navigation.ActionOnlyNavDirections
import com.jalvivo.workoutme.R

object BandRouteFactory {

    fun displayTimeoutRoute() = ActionOnlyNavDirections(R.id.action_show_band_display_timeout_screen)
}
