/*
 * Carries the navigation argument for the gift purchase screen, a PurchaseSource that defaults to
 * LAUNCH. fromBundle rebuilds it from a Bundle. It uses the default when the key is absent and
 * throws when the value is null or its type cannot be stored in a bundle.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.gift

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.common.sources.PurchaseSource
import java.io.Serializable

public data class GiftPurchaseFragmentArgs(
  public val source: PurchaseSource = PurchaseSource.LAUNCH,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GiftPurchaseFragmentArgs {
      // Sets the loader used to unmarshal parcelled values before the bundle is read.
      bundle.setClassLoader(GiftPurchaseFragmentArgs::class.java.classLoader)
      val source: PurchaseSource?
      if (bundle.containsKey("source")) {
        // This checks the declared type, not the value, and Kotlin enums are Serializable, so they
        // pass.
        if (!Parcelable::class.java.isAssignableFrom(PurchaseSource::class.java) &&
            !Serializable::class.java.isAssignableFrom(PurchaseSource::class.java)) {
          throw UnsupportedOperationException(PurchaseSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A non-null value of another type throws ClassCastException from this cast.
        source = bundle.get("source") as PurchaseSource?
        if (source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No "source" in the bundle: fall back to the default
        source = PurchaseSource.LAUNCH
      }
      return GiftPurchaseFragmentArgs(source)
    }
  }
}
