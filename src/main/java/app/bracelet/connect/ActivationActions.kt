/*
 * Builds the navigation directions for the three activation outcomes. Success carries no
 * arguments, failure carries the error and a MAC address, and the impossible case carries only the
 * error.
 */
package app.bracelet.connect

import androidx.navigation.ActionOnlyNavDirections
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.workoutme.R

public object ActivationActions {
    public fun actionShowActivationSucceed(): ActionOnlyNavDirections = ActionOnlyNavDirections(
        actionId = R.id.action_show_activation_succeed
    )

    public fun actionShowActivationFailed(error: ActivationErrorType, macAddress: String): ActivationFailedAction = ActivationFailedAction(
        error = error,
        macAddress = macAddress,
    )

    public fun actionShowActivationImpossible(error: ActivationErrorType): ActionShowActivationImpossible = ActionShowActivationImpossible(error)
}
