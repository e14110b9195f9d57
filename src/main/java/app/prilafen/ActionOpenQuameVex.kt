/*
 * Navigation action to R.id.action_open_period_calendar. Each read of arguments builds a new
 * Bundle holding the mode under the key "mode".
 */
package app.prilafen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionOpenQuameVex(val mode: QuameVexMode) : NavDirections {

    override val actionId: Int = R.id.action_open_period_calendar

    override val arguments: Bundle
        get() = Bundle().apply {
            // The type check runs on QuameVexMode itself. If that type is neither Parcelable nor
            // Serializable, the bundle stays empty.
            when {
                Parcelable::class.java.isAssignableFrom(QuameVexMode::class.java) -> putParcelable(
                    "mode",
                    mode as Parcelable,
                )
                Serializable::class.java.isAssignableFrom(QuameVexMode::class.java) -> putSerializable(
                    "mode",
                    mode
                )
            }
        }
}
