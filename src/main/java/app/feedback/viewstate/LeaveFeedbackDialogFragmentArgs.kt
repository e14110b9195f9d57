/*
 * Rebuilds the leave-feedback dialog's navigation arguments from a Bundle. It reads the single
 * required `source` value and throws IllegalArgumentException if the key is absent or holds null.
 */
package app.feedback.viewstate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.common.sources.FeedbackSource
import java.io.Serializable

data class LeaveFeedbackDialogFragmentArgs(
  val source: FeedbackSource,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaveFeedbackDialogFragmentArgs {
      val __source : FeedbackSource?
      if (HeartRateArgsHelper.hasArgument(bundle, "bundle", LeaveFeedbackDialogFragmentArgs::class.java, "source")) {
        // This type check runs before the read. It throws UnsupportedOperationException only when
        // FeedbackSource is neither Parcelable nor Serializable, which depends on the class, not
        // the bundle.
        if (!Parcelable::class.java.isAssignableFrom(FeedbackSource::class.java) &&
            !Serializable::class.java.isAssignableFrom(FeedbackSource::class.java)) {
          throw UnsupportedOperationException(FeedbackSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast to a nullable type lets a stored null through, so the check below reports it
        // with a clearer error.
        __source = bundle.get("source") as FeedbackSource?
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      }
      else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      // Every other path throws, so `__source` is assigned and non-null here.
      return LeaveFeedbackDialogFragmentArgs(__source)
    }
  }
}
