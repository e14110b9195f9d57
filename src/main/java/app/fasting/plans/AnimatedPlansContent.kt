/*
 * Wraps the plan list and its click callbacks so the list can be drawn inside an
 * animated-visibility block, passing every value straight to FastingPlanList.
 */
package app.fasting.plans

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class AnimatedPlansContent(
  private val plans: List<FastingPlanProps>,
  private val onPlanClick: (FastingPlanProps) -> Unit,
  private val onDetailsClick: (FastingPlanProps) -> Unit,
  private val showing: Boolean,
) {
  @Composable
  fun AnimatedVisibilityScope.Content() {
    FastingPlanList(plans, onPlanClick, onDetailsClick, showing)
  }
}
