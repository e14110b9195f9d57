/*
 * Turns the Bundle passed to the purchases screen into PurchasesFragmentArgs, requiring a non-null
 * "source" value and throwing otherwise.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase

import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.common.sources.PurchaseSource
import java.io.Serializable
import androidx.navigation.NavArgs

public data class PurchasesFragmentArgs(
    val source: PurchaseSource,
) : NavArgs {

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): PurchasesFragmentArgs {
            // Uses this class's class loader so the bundle can rebuild the stored PurchaseSource
            // when it is read.
            bundle.classLoader = PurchasesFragmentArgs::class.java.classLoader
            val __source : PurchaseSource?
            if (bundle.containsKey("source")) {
                // Runtime check: the bundle value is cast only when PurchaseSource is Parcelable
                // or Serializable, else UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PurchaseSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(PurchaseSource::class.java)) {
                    __source = bundle.get("source") as PurchaseSource?
                } else {
                    throw UnsupportedOperationException(PurchaseSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, since source is non-null.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key always fails.
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return PurchasesFragmentArgs(__source)
        }
    }
}
