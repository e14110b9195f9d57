/*
 * Holds the navigation argument for the trial purchase screen and rebuilds it from a Bundle.
 * fromBundle delegates to the factory, which reads the optional purchaseSource entry and uses the
 * default source when the key is absent. A key that is present but holds null is rejected.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.PurchaseSource
import java.io.Serializable

data class NewPurchaseWithTrialFragmentArgs(
    val purchaseSource: PurchaseSource = PurchaseSource.MEAL_PLAN_DETAILS_UPSELL
) : NavArgs {

    internal object Factory {

        fun create(bundle: Bundle): NewPurchaseWithTrialFragmentArgs {
            // The class loader is set first so that the stored value can be unmarshalled as the
            // app's own type.
            bundle.setClassLoader(NewPurchaseWithTrialFragmentArgs::class.java.classLoader)
            val purchaseSource = if (
                bundle.containsKey("purchaseSource")
            ) {
                // The check depends only on the class, so it gives the same answer for every
                // bundle.
                if (Parcelable::class.java.isAssignableFrom(PurchaseSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(PurchaseSource::class.java)
                ) {
                    // A null value throws here; a non-null value of another type fails the cast
                    // with ClassCastException.
                    bundle.get("purchaseSource") as PurchaseSource?
                        ?: throw IllegalArgumentException(
                            "Argument \"purchaseSource\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        PurchaseSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Same value as the constructor default, so a bundle without the key and a
                // no-argument constructor call give equal args.
                PurchaseSource.MEAL_PLAN_DETAILS_UPSELL
            }

            return NewPurchaseWithTrialFragmentArgs(
                purchaseSource = purchaseSource
            )
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) = Factory.create(bundle)
    }
}
