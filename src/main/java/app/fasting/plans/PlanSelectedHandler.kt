/*
 * Turns a tapped plan into a ChooseFastingType action on the fragment's view model, using the
 * FastingType whose id equals the plan id. If no id matches, the !! throws.
 */
package app.fasting.plans

import com.jalvivo.obvibex.domainfastingmodel.FastingType
import com.jalvivo.obvibex.fasting.screens.plans.FastingPlansFragment
import app.activity.FastingAction

internal class PlanSelectedHandler(
  private val fragment: FastingPlansFragment,
) : (FastingPlanProps) -> Unit {
  override fun invoke(plan: FastingPlanProps) {
    fragment.viewModel.value.dispatchAction(
      FastingAction.ChooseFastingType(
        fastingType = FastingType.entries
          .firstOrNull { it.id == plan.id }!!
      )
    )
  }
}
