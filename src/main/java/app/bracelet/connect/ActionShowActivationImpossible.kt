/*
 * Wraps an activation error as the single argument of one navigation action and packs it into a
 * Bundle under the key "error" each time the arguments are read. Equality, hashing and toString
 * depend only on the error, so two directions with equal errors compare equal.
 */
package app.bracelet.connect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.workoutme.R
import java.io.Serializable

public class ActionShowActivationImpossible(
    public val error: ActivationErrorType,
) : NavDirections {
    override val actionId: Int = R.id.action_show_activation_impossible

    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // The branch is chosen from the declared type, not the instance. A Parcelable type
                // is stored as a Parcelable, otherwise a Serializable one is stored as
                // Serializable (Kotlin enums are Serializable), and any other type throws when the
                // arguments are read.
                Parcelable::class.java.isAssignableFrom(ActivationErrorType::class.java) -> result.putParcelable("error", error as Parcelable)
                Serializable::class.java.isAssignableFrom(ActivationErrorType::class.java) -> result.putSerializable("error", error)
                else -> throw UnsupportedOperationException(ActivationErrorType::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowActivationImpossible) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "ActionShowActivationImpossible(error=$error)"
    }
}
