/*
 * Holds the navigation argument for the AlvaNo fragment: the PurchaseSource that opened it.
 * fromBundle reads that value from a Bundle and falls back to LIMITED_OFFER when the key is
 * absent. Equality, hashing and toString all depend on that single value.
 */
package alvano

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.PurchaseSource
import java.io.Serializable
import app.heartrate.HeartRateArgsHelper

class AlvaNoFragmentArgs(purchaseSource: PurchaseSource) : NavArgs {
    val purchaseSource: PurchaseSource

    /**
     * The no-argument form uses the same LIMITED_OFFER default as fromBundle.
     */
    constructor() : this(PurchaseSource.LIMITED_OFFER)

    init {
        this.purchaseSource = purchaseSource
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlvaNoFragmentArgs) return false
        return purchaseSource == other.purchaseSource
    }

    override fun hashCode(): Int {
        return purchaseSource.hashCode()
    }

    override fun toString(): String {
        return "AlvaNoFragmentArgs(purchaseSource=$purchaseSource)"
    }

    companion object {
        /**
         * @param bundle bundle to extract the args from
         * @return AlvaNoFragmentArgs extracted from bundle
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlvaNoFragmentArgs {
            val purchaseSourceVar: PurchaseSource
            if (HeartRateArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    AlvaNoFragmentArgs::class.java,
                    "purchaseSource"
                )
            ) {
                // If PurchaseSource implements neither interface, the read fails with
                // UnsupportedOperationException before the untyped bundle lookup is cast.
                if (!Parcelable::class.java.isAssignableFrom(PurchaseSource::class.java)
                    && !Serializable::class.java.isAssignableFrom(PurchaseSource::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PurchaseSource::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // If the key is present but holds null, this throws IllegalArgumentException,
                // while a missing key falls back to LIMITED_OFFER. So a bundle with
                // purchaseSource=null is rejected rather than defaulted.
                purchaseSourceVar = bundle["purchaseSource"] as PurchaseSource?
                    ?: throw IllegalArgumentException(
                        "Argument \"purchaseSource\" is marked as non-null but was passed a null value."
                    )
            } else {
                purchaseSourceVar = PurchaseSource.LIMITED_OFFER
            }
            return AlvaNoFragmentArgs(purchaseSourceVar)
        }
    }
}
