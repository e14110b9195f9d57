/*
 * Describes a navigation to the destination whose action id is
 * action_show_premium_pack_offer_dialog, carrying the bottom sheet type as its only argument; two
 * actions are equal exactly when their types are equal.
 */
package soltebex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as NavigationAction
import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType
import com.jalvivo.workoutme.R
import java.io.Serializable

class ActionShowTelneToOfferDialog(
    val type: TelneToUpdateBottomSheetType
) : NavigationAction {

    override val actionId = R.id.action_show_premium_pack_offer_dialog

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments, so callers get a fresh copy each
            // time.
            val result = Bundle()
            // The check runs on the declared class, not the instance, so every value takes the
            // same branch; Parcelable wins if the type implements both.
            if (Parcelable::class.java.isAssignableFrom(TelneToUpdateBottomSheetType::class.java)) {
                result.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TelneToUpdateBottomSheetType::class.java)) {
                result.putSerializable("type", type as Serializable)
            } else {
                // This is thrown when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(TelneToUpdateBottomSheetType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String {
        return "ActionShowTelneToOfferDialog(type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowTelneToOfferDialog) return false
        if (type != other.type) return false
        return true
    }

    /**
     * The hash uses only type, matching equals.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }
}
