/*
 * Models the modal's two states: Initial before content is ready, and Loaded with both button
 * configurations. The title and subtitle ids take defaults.
 */
package app.restart.modal

import com.jalvivo.workoutme.R

internal sealed interface PlanRestartConfirmationModalViewState {
  data object Initial : PlanRestartConfirmationModalViewState

  data class Loaded(
      val titleResId: Int = R.string.about_plan_reset_plan_question,
      val subtitleResId: Int = R.string.about_plan_reset_plan_warning,
      val restartProps: PlanRestartButtonProps,
      val cancelProps: PlanRestartButtonProps,
  ) : PlanRestartConfirmationModalViewState
}
