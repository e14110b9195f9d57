/*
 * Navigation directions for R.id.action_show_connection_error that carry one ScaleConnectionError.
 * Each read of arguments builds a new Bundle keyed "connectionError", and the destination must
 * read it back by that same key.
 */
package app.renvibex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionShowConnectionError(
    val connectionError: ScaleConnectionError,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_show_connection_error

    override val arguments: Bundle
        get() = Bundle().apply {
            // The test is on the declared class, not the instance, so every value takes the same
            // branch. Parcelable is tried before Serializable, and if neither fits, reading
            // arguments throws.
            when {
                Parcelable::class.java.isAssignableFrom(
                    ScaleConnectionError::class.java
                ) ->
                    putParcelable(
                        "connectionError",
                        connectionError as Parcelable
                    )
                Serializable::class.java.isAssignableFrom(
                    ScaleConnectionError::class.java
                ) ->
                    putSerializable("connectionError", connectionError
                    )
                else ->
                    throw UnsupportedOperationException(
                        ScaleConnectionError::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
            }
        }
}
