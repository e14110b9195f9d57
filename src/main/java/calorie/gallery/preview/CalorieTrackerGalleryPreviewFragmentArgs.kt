/*
 * Navigation argument holder for the gallery preview screen. It carries the picture URI as a
 * string, and fromBundle rebuilds it from a fragment's argument Bundle.
 */
package calorie.gallery.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalorieTrackerGalleryPreviewFragmentArgs(
    val pictureUri: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalorieTrackerGalleryPreviewFragmentArgs {
            // The class loader is set before any value is read, so the bundle can unparcel its
            // contents.
            bundle.classLoader = CalorieTrackerGalleryPreviewFragmentArgs::class.java.classLoader
            // Both a missing key and a key holding null throw IllegalArgumentException, so a
            // returned instance always has a non-null pictureUri.
            val __pictureUri : String?
            if (bundle.containsKey("pictureUri")) {
                __pictureUri = bundle.getString("pictureUri")
                if (__pictureUri == null) {
                    throw IllegalArgumentException("Argument \"pictureUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pictureUri\" is missing and does not have an android:defaultValue")
            }
            return CalorieTrackerGalleryPreviewFragmentArgs(__pictureUri)
        }
    }
}
