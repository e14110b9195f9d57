/*
 * Holds the preview screen's navigation arguments and rebuilds them from a Bundle. Any key that is
 * absent falls back to the constructor defaults of false, false and null.
 */
package mealplan.preview

import android.os.Bundle
import androidx.navigation.NavArgs
import app.heartrate.HeartRateArgsHelper

public data class MealPlanPreviewFragmentArgs(
  public val afterPurchase: Boolean = false,
  public val isCurrent: Boolean = false,
  public val dietId: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MealPlanPreviewFragmentArgs {
      val __afterPurchase : Boolean
      // afterPurchase is checked through HeartRateArgsHelper instead of containsKey. When that
      // check fails, the flag stays false.
      if (HeartRateArgsHelper.hasArgument(bundle, "bundle",
        MealPlanPreviewFragmentArgs::class.java, "afterPurchase")) {
        __afterPurchase = bundle.getBoolean("afterPurchase")
      } else {
        __afterPurchase = false
      }
      val __isCurrent : Boolean
      if (bundle.containsKey("isCurrent")) {
        __isCurrent = bundle.getBoolean("isCurrent")
      } else {
        __isCurrent = false
      }
      val __dietId : String?
      if (bundle.containsKey("dietId")) {
        // getString can still give null if the stored value is null, which the nullable dietId
        // accepts.
        __dietId = bundle.getString("dietId")
      } else {
        __dietId = null
      }
      return MealPlanPreviewFragmentArgs(__afterPurchase, __isCurrent, __dietId)
    }
  }
}
