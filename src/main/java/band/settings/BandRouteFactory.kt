package band.settings

import app.regex.NavigationActionWithId
import com.jalvivo.workoutme.R

object BandRouteFactory {

    /**
     * Navigation action that opens the band display timeout screen.
     */
    fun displayTimeoutRoute() = NavigationActionWithId(R.id.action_show_band_display_timeout_screen)
}
