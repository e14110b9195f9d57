/*
 * Supplies the body of the challenge start modal as a ColumnScope composable lambda. Its start-now
 * and later buttons call the caller's callbacks and launch coroutines on the supplied scope.
 */
package app.challenges.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvivo.workoutme.R

import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle

import androidx.compose.ui.res.stringResource

import challenge.preview.ChallengeStartConfirmationProps

import kotlinx.coroutines.CoroutineScope as LaunchController
import kotlinx.coroutines.launch

/**
 * Each click lambda is remembered with its inputs as keys, so it keeps its identity across
 * recompositions and is rebuilt only when one of them changes. Start now calls onStartClick
 * synchronously, then launches ChallengeStartConfirmationCollector with the tracker and onDismiss.
 * Later calls onDismiss only after cancelClicked.action() returns inside its coroutine.
 */
internal fun ChallengeStartModalContent(
    onStartClick: () -> Unit,
    launchController: LaunchController,
    progressTracker: ChallengeStartConfirmationProps,
    onDismiss: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    ModalTemplateWithSubtitle(
        title = stringResource(id = R.string.challenges_start_modal_title),
        subtitle = stringResource(id = R.string.challenges_start_modal_subtitle),
        primaryAction = ModalTemplateAction(
            text = stringResource(id = R.string.challenges_start_modal_action_start_now),
            enabled = true,
            onClick = remember(onStartClick, launchController, progressTracker, onDismiss) {
                { onStartClick(); launchController.launch { ChallengeStartConfirmationCollector(progressTracker, onDismiss).collect() } }
            },
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(id = R.string.challenges_start_modal_action_later),
            enabled = true,
            onClick = remember(launchController, progressTracker, onDismiss) {
                { launchController.launch { progressTracker.cancelClicked.action(); onDismiss() } }
            },
        ),
    )
}
