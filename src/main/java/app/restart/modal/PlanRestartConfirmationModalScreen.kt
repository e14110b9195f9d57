package app.restart.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource

@Composable
internal fun screen(
    viewModel: PlanRestartConfirmationModalViewModel,
    cancelClick: () -> Unit,
    closeDialog: () -> Unit,
) {
  val viewState by viewModel.stateFlow.collectAsState()

  // Initial draws nothing, so the sheet stays empty until the program state loads.
  when (viewState) {
    is PlanRestartConfirmationModalViewState.Initial -> Unit
    is PlanRestartConfirmationModalViewState.Loaded ->
        PlanRestartConfirmationModalScreenContent(
            viewState = viewState as PlanRestartConfirmationModalViewState.Loaded,
            cancelClick = cancelClick,
            closeDialog = closeDialog,
        )
  }
}

@Composable
private fun PlanRestartConfirmationModalScreenContent(
    viewState: PlanRestartConfirmationModalViewState.Loaded,
    cancelClick: () -> Unit,
    closeDialog: () -> Unit,
) {
  val scope = rememberCoroutineScope()
  val title = stringResource(R.string.about_plan_reset_plan_question)
  val subtitle = stringResource(R.string.about_plan_reset_plan_warning)
  val restartText = stringResource(viewState.restartProps.textResId)
  // Remembered so the lambda is rebuilt only when scope, state or closeDialog change.
  val restartAction: () -> Unit =
      remember(scope, viewState, closeDialog) {
        {
          // closeDialog runs only after onClick returns; if onClick throws, the dialog stays open.
          scope.launch {
            viewState.restartProps.onClick()
            closeDialog()
          }
        }
      }
  // The cancel button calls cancelClick, not cancelProps.onClick; only its label comes from
  // cancelProps.
  ModalTemplateWithSubtitle(
      title = title,
      subtitle = subtitle,
      primaryAction =
          ModalTemplateAction(
              text = restartText,
              onClick = restartAction,
          ),
      secondaryAction =
          ModalTemplateAction(
              text = stringResource(viewState.cancelProps.textResId),
              onClick = cancelClick,
          ),
  )
}
