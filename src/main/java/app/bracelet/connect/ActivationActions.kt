package app.bracelet.connect

import app.regex.NavigationActionWithId
import com.jalvivo.obvibex.domainhardwaremodel.activation.ActivationErrorType
import com.jalvivo.workoutme.R

public object ActivationActions {
    /**
     * This action carries no arguments, only the destination id.
     */
    public fun actionShowActivationSucceed(): NavigationActionWithId = NavigationActionWithId(
        actionId = R.id.action_show_activation_succeed
    )

    /**
     * The macAddress parameter becomes the action's mac field.
     */
    public fun actionShowActivationFailed(error: ActivationErrorType, macAddress: String): ActivationFailedAction = ActivationFailedAction(
        error = error,
        macAddress = macAddress,
    )

    public fun actionShowActivationImpossible(error: ActivationErrorType): ActionShowActivationImpossible = ActionShowActivationImpossible(error)
}
