/*
 * Reads the chapter screen's required chapterId argument from a Bundle, and throws if the argument
 * is absent or null.
 */
package chapter2

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class ChapterFragmentArgs(
    val chapterId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChapterFragmentArgs {
            // The class loader is set before any read, so parcelled values in the Bundle are
            // unpacked with this class's loader.
            bundle.classLoader = ChapterFragmentArgs::class.java.classLoader
            val __chapterId: String?
            if (bundle.containsKey("chapterId")) {
                __chapterId = bundle.getString("chapterId")
                if (__chapterId == null) {
                    throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapterId\" is missing and does not have an android:defaultValue")
            }
            return ChapterFragmentArgs(__chapterId!!)
        }
    }
}
