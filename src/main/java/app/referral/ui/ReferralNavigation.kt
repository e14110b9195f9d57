package app.referral.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvivo.workoutme.R

/**
 * Directions of the referral program's screens; they carry only an action id.
 */
object ReferralNavigation {
    fun logInDialogEvent(): NavDirections = ActionOnlyNavDirections(R.id.action_referral_log_in_dialog)
}
