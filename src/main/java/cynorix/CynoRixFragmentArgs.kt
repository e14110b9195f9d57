/*
 * Builds navigation arguments from a Bundle and requires a non-null string under the key item. A
 * missing key or a null value both throw IllegalArgumentException.
 */
package cynorix

import android.os.Bundle
import androidx.navigation.NavArgs

data class CynoRixFragmentArgs(val item: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CynoRixFragmentArgs {
            bundle.classLoader = CynoRixFragmentArgs::class.java.classLoader
            val __item : String?
            if (bundle.containsKey("item")) {
                __item = bundle.getString("item")
                // containsKey alone is not enough, because a key stored with a null value passes
                // it and is rejected here.
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return CynoRixFragmentArgs(__item)
        }
    }
}
