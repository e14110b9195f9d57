/*
 * Holds the display data for one fasting plan. When a plan is chosen, its id is matched against
 * FastingType ids.
 */
package app.fasting.plans

import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.fasting.screens.plans.mapper.PlanLabelProps

data class FastingPlanProps(
  val id: Int,
  @DrawableRes
  val iconRes: Int,
  val title: String,
  val labelProps: PlanLabelProps?,
  val fastTimeText: String,
  val eatTimeText: String,
)
