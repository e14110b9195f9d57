/*
 * Rebuilds the login-warning bottom sheet's navigation arguments from a Bundle. fromBundle starts
 * from the default arguments and replaces them only when the "source" key is found, so an absent
 * key yields AuthSource.PROFILE.
 */
package app.profile.challenge

import android.os.Bundle
import android.os.Parcelable
import app.heartrate.HeartRateArgsHelper
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import java.io.Serializable

data class ChallengeLoginWarningBottomSheetFragmentArgs(
    val source: AuthSource = AuthSource.PROFILE,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeLoginWarningBottomSheetFragmentArgs {
            var result = ChallengeLoginWarningBottomSheetFragmentArgs()
            if (HeartRateArgsHelper.hasArgument(bundle, "bundle", ChallengeLoginWarningBottomSheetFragmentArgs::class.java, "source")) {
                // This runtime type check guards the unchecked Bundle read: if AuthSource were
                // neither Parcelable nor Serializable, the call would fail with
                // UnsupportedOperationException.
                val source = if (Parcelable::class.java.isAssignableFrom(AuthSource::class.java) || Serializable::class.java.isAssignableFrom(AuthSource::class.java)) {
                    // A key that is present but holds null is rejected, not replaced by the
                    // default.
                    bundle["source"] as AuthSource? ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AuthSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result = ChallengeLoginWarningBottomSheetFragmentArgs(source)
            }
            return result
        }
    }
}
