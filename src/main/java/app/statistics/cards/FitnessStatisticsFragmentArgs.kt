package app.statistics.cards

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource

/**
 * Navigation arguments of the fitness statistics screen: where it was opened from.
 */
data class FitnessStatisticsFragmentArgs(
    @JvmField val callSource: OpenStatisticsSource,
) : NavArgs {
    companion object {
        /** Throws when the required callSource is missing or null. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FitnessStatisticsFragmentArgs {
            bundle.classLoader = FitnessStatisticsFragmentArgs::class.java.classLoader
            require(bundle.containsKey("callSource")) { "Required argument \"callSource\" is missing and does not have an android:defaultValue" }
            val callSource = requireNotNull(bundle.get("callSource") as OpenStatisticsSource?) {
                "Argument \"callSource\" is marked as non-null but was passed a null value."
            }
            return FitnessStatisticsFragmentArgs(callSource)
        }
    }
}
