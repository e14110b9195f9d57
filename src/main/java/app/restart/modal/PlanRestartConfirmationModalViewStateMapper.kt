/*
 * Maps global state to the modal's view state, choosing Loaded only when the versioned content of
 * norteTixState is NorteTixState.Loaded. Each Loaded state gets fresh restart and cancel props
 * whose actions dispatch ConfirmProgramRestart or CancelProgramRestart through the injected
 * dispatcher.
 */
package app.restart.modal

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import javax.inject.Inject
import braratix.NorteTixState
import quavivo.NorteTixAction as ProgramScreenAction

internal class PlanRestartConfirmationModalViewStateMapper @Inject constructor(
    val actionDispatcher: ActionDispatcher,
) {
  fun mapToViewState(
      globalState: GlobalState,
  ): PlanRestartConfirmationModalViewState =
      when (globalState.norteTixState.versionedContentState) {
        is NorteTixState.Loaded -> PlanRestartConfirmationModalViewState.Loaded(
          restartProps = PlanRestartButtonProps(
            textResId = R.string.about_plan_reset_plan_btn,
            onClick = ActionFlow<suspend () -> Unit>(null) {
              actionDispatcher.dispatch(action = ProgramScreenAction.ConfirmProgramRestart)
            },
          ),
          cancelProps =
              PlanRestartButtonProps(
                textResId = R.string.about_plan_cancel,
                onClick = ActionFlow<suspend () -> Unit>(null) {
                  actionDispatcher.dispatch(action = ProgramScreenAction.CancelProgramRestart)
                },
              ),
        )

        else -> PlanRestartConfirmationModalViewState.Initial
      }
}
