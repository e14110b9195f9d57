/*
 * Describes navigation to the activation-failed destination with the failing error type and the
 * device MAC address as arguments. The navigation framework reads actionId to choose the route and
 * reads arguments to fill the destination's Bundle under the keys error and mac_address.
 */
package app.bracelet.connect

import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.workoutme.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActivationFailedAction(val error: ActivationErrorType, val macAddress: String) : NavDirections {
    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        // The Parcelable check runs first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable. A new Bundle is built on every read.
        if (Parcelable::class.java.isAssignableFrom(ActivationErrorType::class.java)) {
            bundle.putParcelable("error", error as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ActivationErrorType::class.java)) {
                throw UnsupportedOperationException(ActivationErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("error", error as Serializable)
        }
        bundle.putString("mac_address", macAddress)
        return bundle
    }

    override val actionId: Int
        get() = R.id.action_show_activation_failed

    override fun toString(): String {
        return "ActionShowActivationFailed(error=" + error + ", macAddress=" + macAddress + ")"
    }
}
