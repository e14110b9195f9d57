/*
 * Holds the required source argument for the upsell subscription screen and rebuilds it from a
 * Bundle. fromBundle delegates to the factory, which sets the class loader and reads the source
 * entry. Unlike the trial screen's args, there is no default: a missing key throws
 * IllegalArgumentException, and so does a null value.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.upsell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.PurchaseSource
import java.io.Serializable

data class UpsellSubscriptionFragmentArgs(val source: PurchaseSource) : NavArgs {

    internal object Factory {

        fun create(bundle: Bundle): UpsellSubscriptionFragmentArgs {
            bundle.setClassLoader(UpsellSubscriptionFragmentArgs::class.java.classLoader)
            val source = if (
                bundle.containsKey("source")
            ) {
                if (Parcelable::class.java.isAssignableFrom(PurchaseSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(PurchaseSource::class.java)
                ) {
                    // A stored value of another type fails this cast with ClassCastException
                    // rather than IllegalArgumentException.
                    bundle.get("source") as PurchaseSource?
                        ?: throw IllegalArgumentException(
                            "Argument \"source\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        PurchaseSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Any caller, including the fragment's content lambda, must put source in the
                // arguments.
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }

            return UpsellSubscriptionFragmentArgs(
                source = source
            )
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) = Factory.create(bundle)
    }
}
