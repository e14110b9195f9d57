/*
 * Rebuilds the policy screen's two navigation arguments from a Bundle by reading each string key
 * in turn. It throws IllegalArgumentException as soon as a key is absent or holds null, so any
 * instance it returns has both a title and a page URL.
 */
package policies

import android.os.Bundle
import androidx.navigation.NavArgs

data class PoliciesComposeFragmentArgs(
    val title: String,
    val pageUrl: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoliciesComposeFragmentArgs {
            // Sets the class loader before any read so values unparceled from the bundle resolve
            // against this class's loader.
            bundle.classLoader = PoliciesComposeFragmentArgs::class.java.classLoader
            val __title: String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                    ?: throw java.lang.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __pageUrl: String
            // The page URL is checked only after the title succeeds, so a bundle missing both keys
            // reports the title first.
            if (bundle.containsKey("pageUrl")) {
                __pageUrl = bundle.getString("pageUrl")
                    ?: throw java.lang.IllegalArgumentException("Argument \"pageUrl\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"pageUrl\" is missing and does not have an android:defaultValue")
            }
            return PoliciesComposeFragmentArgs(__title, __pageUrl)
        }
    }
}
