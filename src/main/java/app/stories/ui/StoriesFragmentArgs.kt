/*
 * Rebuilds the fragment's navigation arguments from a Bundle and insists on a non-null "source"
 * entry, throwing instead of falling back to any default.
 */
package app.stories.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.StoriesSource
import java.io.Serializable

public data class StoriesFragmentArgs(
    public val source: StoriesSource,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): StoriesFragmentArgs {
            // The bundle must use this class's loader, or it may fail to unmarshal a parcelled
            // StoriesSource when the value is read.
            bundle.setClassLoader(StoriesFragmentArgs::class.java.classLoader)
            val __source : StoriesSource?
            if (bundle.containsKey("source")) {
                // This tests the declared type, not the stored value, so it fails in the same way
                // for every bundle if StoriesSource supports neither mechanism.
                if (Parcelable::class.java.isAssignableFrom(StoriesSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoriesSource::class.java)) {
                    __source = bundle.get("source") as StoriesSource?
                } else {
                    throw UnsupportedOperationException(StoriesSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An absent key and an explicit null both end in IllegalArgumentException.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return StoriesFragmentArgs(__source)
        }
    }
}
