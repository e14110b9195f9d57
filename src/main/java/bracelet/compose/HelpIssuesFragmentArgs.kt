/*
 * Navigation arguments for the help issues screen, carrying one required feedback source.
 * fromBundle rebuilds them from a Bundle and throws instead of falling back to a default when the
 * source is absent, null, or of a type that cannot be stored in a Bundle.
 */
package bracelet.compose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.FeedbackSource
import java.io.Serializable

public data class HelpIssuesFragmentArgs(
    public val source: FeedbackSource,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HelpIssuesFragmentArgs {
            // The bundle gets this class's class loader before any read, so a stored source value
            // of an app class can be unparceled or deserialized.
            bundle.classLoader = HelpIssuesFragmentArgs::class.java.classLoader
            val __source : FeedbackSource?
            if (bundle.containsKey("source")) {
                // This tests the declared FeedbackSource type, not the stored value; if that type
                // were neither Parcelable nor Serializable, every call would throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(FeedbackSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeedbackSource::class.java)) {
                    __source = bundle.get("source") as FeedbackSource?
                } else {
                    throw UnsupportedOperationException(FeedbackSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return HelpIssuesFragmentArgs(__source)
        }
    }
}
