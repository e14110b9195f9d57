/*
 * Describes a navigation action to the check-inbox destination that carries the login source and
 * the email. The arguments bundle is rebuilt on every read. It stores the source under "source"
 * and the email under "email".
 */
package fastlogin.enteremail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.workoutme.R
import java.io.Serializable

internal data class ActionOpenFastLoginCheckInbox(
    val source: FastLoginSource,
    val email: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_open_fast_login_check_inbox

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the instance. An enum extends
            // java.lang.Enum, which is Serializable, so an enum source takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(FastLoginSource::class.java)) {
                result.putParcelable("source", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FastLoginSource::class.java)) {
                result.putSerializable("source", source as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FastLoginSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("email", email)
            return result
        }
}
