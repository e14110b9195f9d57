/*
 * Navigation arguments for the macros balance details screen, holding one required macronutrient.
 * fromBundle rebuilds them from a Bundle and rejects a missing or null value. Equality, hash and
 * text form all depend on that macronutrient alone.
 */
package app.calorie.macros

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import java.io.Serializable
import app.heartrate.HeartRateArgsHelper

class MacrosBalanceDetailsFragmentArgs(
  val macronutrient: Macronutrient,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Classes are compared exactly, so an instance of a subclass is never equal to this one.
    if (other == null || this::class != other::class) return false

    other as MacrosBalanceDetailsFragmentArgs

    if (macronutrient != other.macronutrient) return false

    return true
  }

  override fun hashCode(): Int {
    return macronutrient.hashCode()
  }

  override fun toString(): String {
    return "MacrosBalanceDetailsFragmentArgs(macronutrient=$macronutrient)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MacrosBalanceDetailsFragmentArgs {
      val __macronutrient : Macronutrient?
      if (HeartRateArgsHelper.hasArgument(bundle, "bundle", MacrosBalanceDetailsFragmentArgs::class.java, "macronutrient")) {
        // The check depends only on the Macronutrient type, so it either always passes or always
        // throws. A value of any other type stored under the key fails the cast with
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(Macronutrient::class.java) ||
            Serializable::class.java.isAssignableFrom(Macronutrient::class.java)) {
          __macronutrient = bundle.get("macronutrient") as Macronutrient?
        } else {
          throw UnsupportedOperationException(Macronutrient::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__macronutrient == null) {
          throw IllegalArgumentException("Argument \"macronutrient\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"macronutrient\" is missing and does not have an android:defaultValue")
      }
      return MacrosBalanceDetailsFragmentArgs(__macronutrient)
    }
  }
}
