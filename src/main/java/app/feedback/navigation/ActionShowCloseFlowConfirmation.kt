/*
 * Navigation action that opens the close-flow confirmation destination and passes the screen
 * source under the "screenSource" argument key. arguments builds a new Bundle on each read and
 * chooses how to store the value from the interfaces of its type.
 */
package app.feedback.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as NavigationAction
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen
import com.jalvivo.workoutme.R
import java.io.Serializable

data class ActionShowCloseFlowConfirmation(
    val screenSource: SendComplaintSourceScreen
) : NavigationAction {

  override val actionId: Int
      get() = R.id.action_show_close_flow_confirmation

  override val arguments: Bundle
      get() = Bundle().apply {
        // Parcelable is checked first, so a type implementing both interfaces goes through
        // putParcelable. Enums are Serializable and take the second branch. A type implementing
        // neither interface makes every read of arguments throw.
        when {
          Parcelable::class.java.isAssignableFrom(SendComplaintSourceScreen::class.java) -> {
            @Suppress("UNCHECKED_CAST")
            putParcelable("screenSource", screenSource as Parcelable)
          }
          Serializable::class.java.isAssignableFrom(SendComplaintSourceScreen::class.java) -> {
            putSerializable("screenSource", screenSource)
          }
          else -> {
            throw UnsupportedOperationException(SendComplaintSourceScreen::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        }
      }
}
