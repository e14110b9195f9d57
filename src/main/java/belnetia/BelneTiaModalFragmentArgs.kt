/*
 * Reads the required fastingHours integer from a navigation argument Bundle into a typed args
 * object, and rejects bundles that lack that key.
 */
package belnetia

import android.os.Bundle
import app.heartrate.HeartRateArgsHelper
import androidx.navigation.NavArgs

data class BelneTiaModalFragmentArgs(
    public val fastingHours: Int,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BelneTiaModalFragmentArgs {
            // This check runs before getInt, which returns 0 for an absent key, so a missing
            // argument cannot pass as zero hours.
            if (!HeartRateArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    BelneTiaModalFragmentArgs::class.java,
                    "fastingHours"
                )
            ) {
                throw IllegalArgumentException("Required argument \"fastingHours\" is missing and does not have an android:defaultValue")
            }
            val fastingHours = bundle.getInt("fastingHours")
            return BelneTiaModalFragmentArgs(fastingHours)
        }
    }
}
