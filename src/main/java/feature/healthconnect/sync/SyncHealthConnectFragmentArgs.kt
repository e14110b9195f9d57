/*
 * Reads the required callSource navigation argument from a Bundle and returns it as typed fragment
 * arguments. fromBundle runs three checks in order: the key is present, the argument type can be
 * stored in a bundle, and the stored value is not null. It throws on the first check that fails.
 */
package feature.healthconnect.sync

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import java.io.Serializable

public data class SyncHealthConnectFragmentArgs(
    public val callSource: HealthConnectCallSource,
) : NavArgs {
    public companion object {
        @JvmStatic

        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): SyncHealthConnectFragmentArgs {
            // The presence check goes through HeartRateArgsHelper with the bundle, the argument
            // class and the key. A missing key fails here, before any value is read.
            if (!HeartRateArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    SyncHealthConnectFragmentArgs::class.java,
                    "callSource",
                )
            ) {
                throw IllegalArgumentException("Required argument \"callSource\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(HealthConnectCallSource::class.java) &&
                !Serializable::class.java.isAssignableFrom(HealthConnectCallSource::class.java)
            ) {
                throw UnsupportedOperationException(
                    HealthConnectCallSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // Bundle.get is deprecated, which the suppression above covers. A stored value of some
            // other non-null type fails this cast with ClassCastException rather than with the
            // messages here.
            val callSource = bundle.get("callSource") as HealthConnectCallSource?
            if (callSource == null) {
                throw IllegalArgumentException("Argument \"callSource\" is marked as non-null but was passed a null value.")
            }
            return SyncHealthConnectFragmentArgs(callSource)
        }
    }
}
