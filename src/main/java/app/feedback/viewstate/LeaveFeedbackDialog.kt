/*
 * Renders the rate-us bottom sheet as two steps, fading between them and reporting events through
 * the view state's action flows. The caller owns the current step: LeaveFeedbackDialog only reads
 * it and asks for a new one through onStepChange. Each time the step changes, screenViewed is
 * launched with it. INITIAL shows RateUsDialog, SHARE_POSITIVE_FEEDBACK shows
 * RateUsPositiveDialog, and any other step renders nothing. Button clicks launch the matching
 * action in a coroutine tied to the composition.
 */
package app.feedback.viewstate

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.jalvivo.obvibex.domainfeedback.models.LeaveFeedbackStep
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import androidx.compose.ui.res.stringResource

@Composable
internal fun LeaveFeedbackDialog(viewState: LeaveFeedbackViewState, step: LeaveFeedbackStep, onStepChange: (LeaveFeedbackStep) -> Unit) {
    // Actions are launched in this remembered scope rather than run in the effect itself, so a
    // report already started keeps running when the step changes and the effect restarts; it is
    // cancelled only when the dialog leaves the composition.
    val scope = rememberCoroutineScope()
    // Reports the shown step every time it changes
    LaunchedEffect(step) { scope.launch { viewState.screenViewed.action(step) } }

    // Keyed by step, so both the old and new step are composed while the fade runs; BottomCenter
    // keeps the smaller content anchored to the bottom of the sheet.
    AnimatedContent(
        targetState = step,
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.BottomCenter,
        label = "bottomSheetStyleAnimation",
        content = { targetStep ->
            when (targetStep) {
                // Positive reports the click and then moves to the share step, unless
                // shouldSkipSharePositiveFeedbackStep is true, in which case the step stays
                // INITIAL; negative only reports the click and leaves the step to the caller.
                LeaveFeedbackStep.INITIAL -> RateUsDialog(
                    onPositive = {
                        scope.launch { viewState.positiveFeedbackClicked.action() }
                        if (!viewState.shouldSkipSharePositiveFeedbackStep) {
                            onStepChange(LeaveFeedbackStep.SHARE_POSITIVE_FEEDBACK)
                        }
                    },
                    onNegative = { scope.launch { viewState.negativeFeedbackClicked.action() } },
                    showSubtitle = viewState.shouldShowFeedbackSubtitle,
                )
                // Only reports the click; no further step is requested from here.
                LeaveFeedbackStep.SHARE_POSITIVE_FEEDBACK -> RateUsPositiveDialog(
                    onPositive = { scope.launch { viewState.rateUsClicked.action() } },
                )
                else -> Unit
            }
        },
    )
}

/**
 * Both buttons are always enabled; passing showSubtitle as false sends a null subtitle to
 * ModalTemplate instead of the text.
 */
@Composable
fun RateUsDialog(modifier: Modifier = Modifier, onPositive: () -> Unit, onNegative: () -> Unit, showSubtitle: Boolean) {
    ModalTemplate(
        modifier = modifier,
        title = stringResource(R.string.rate_us_main_dialog_title),
        subtitle = if (showSubtitle) AnnotatedString(stringResource(R.string.rate_us_main_dialog_subtitle)) else null,
        icon = painterResource(R.drawable.ic_like_fill),
        primaryAction = ModalTemplateAction(
            text = stringResource(R.string.rate_us_main_dialog_positive_action),
            enabled = true,
            onClick = onPositive,
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(R.string.rate_us_main_dialog_negative_action),
            enabled = true,
            onClick = onNegative,
        ),
    )
}

/**
 * Has a single primary action and no secondary button.
 */
@Composable
fun RateUsPositiveDialog(modifier: Modifier = Modifier, onPositive: () -> Unit) {
    ModalTemplateWithSubtitle(
        modifier = modifier,
        title = stringResource(R.string.rate_us_positive_dialog_title),
        subtitle = stringResource(R.string.rate_us_positive_dialog_description),
        icon = painterResource(R.drawable.ic_chat_fill),
        primaryAction = ModalTemplateAction(
            text = stringResource(R.string.rate_us_positive_dialog_action),
            enabled = true,
            onClick = onPositive,
        ),
    )
}
