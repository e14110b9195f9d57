/*
 * Navigation direction that carries a fasting hour count to the start-fasting dialog action.
 */
package fasting.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.workoutme.R

public data class ActionShowStartFastingDialog(val fastingHours: Int) : NavDirections {
    override val actionId = R.id.action_show_start_fasting_dialog
    /**
     * A new Bundle is built each time the arguments are read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("fastingHours", fastingHours)
        }
}
