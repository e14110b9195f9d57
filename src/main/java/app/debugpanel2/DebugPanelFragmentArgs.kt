/*
 * Builds the debug panel screen's navigation arguments from a Bundle, requiring a non-null
 * DebugPanelFeature under "key". fromBundle checks that the key is present, checks that the type
 * can be carried in a Bundle, casts the stored value and rejects null, throwing at the first step
 * that fails.
 */
package app.debugpanel2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import java.io.Serializable

data class DebugPanelFragmentArgs(
    val key: DebugPanelFeature
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebugPanelFragmentArgs {
            // A missing key fails with IllegalArgumentException before anything is read from the
            // bundle.
            if (!HeartRateArgsHelper.hasArgument(bundle, "bundle", DebugPanelFragmentArgs::class.java, "key")) {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            
            val key: DebugPanelFeature?
            if (Parcelable::class.java.isAssignableFrom(DebugPanelFeature::class.java) || Serializable::class.java.isAssignableFrom(DebugPanelFeature::class.java)) {
                key = bundle["key"] as DebugPanelFeature?
            } else {
                throw UnsupportedOperationException(DebugPanelFeature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            
            // A key that is present but mapped to null passes the first check and fails here.
            if (key == null) {
                throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
            }
            
            return DebugPanelFragmentArgs(key)
        }
    }
}
