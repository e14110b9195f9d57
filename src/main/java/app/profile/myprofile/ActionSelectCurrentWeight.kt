/*
 * Navigation direction for the select-current-weight action; it puts the tap source into the
 * argument bundle under the key "source".
 */
package app.profile.myprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionSelectCurrentWeight(val source: AddWeightTapSource) :
    NavDirections {

    override val actionId = R.id.action_select_current_weight

    /**
     * A new Bundle is built on every read. The branch depends on the declared type
     * AddWeightTapSource, not on the runtime value. Parcelable is checked first, so it wins when
     * the type is both Parcelable and Serializable. A type that is neither throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(AddWeightTapSource::class.java) -> putParcelable(
                    "source", source as Parcelable
                )

                Serializable::class.java.isAssignableFrom(AddWeightTapSource::class.java) -> putSerializable(
                    "source",
                    source as Serializable
                )

                else -> throw UnsupportedOperationException(
                    "${AddWeightTapSource::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
