package app.scale.unusual

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.workoutme.R

/** Opens the details of the unusual weigh-in [id]. */
data class UnusualSolriLorDirections(val id: String) : NavDirections {
    override val actionId: Int = R.id.action_open_edit_unusual_weigh_in_entry

    override val arguments: Bundle
        get() = Bundle().apply { putString("id", id) }
}
