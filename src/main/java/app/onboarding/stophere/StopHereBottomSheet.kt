/*
 * Draws the stop-here bottom sheet: a warning icon, a title and subtitle, and two buttons, each
 * backed by an action in the view state. A click doesn't run its action directly. Instead it
 * launches a new coroutine in the scope given to the constructor, so the click handler returns at
 * once while the suspending dispatch carries on. The primary button ends in
 * CompleteNowClickedAction and the secondary one in CompleteLaterClickedAction.
 */
package app.onboarding.stophere

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.BottomSheetScope
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StopHereBottomSheet(
    private val scope: CoroutineScope,
    private val viewState: StopHereViewState,
) {

    /**
     * Declared as an extension on BottomSheetScope, so it can only be called from inside a bottom
     * sheet's content, which is how StopHereScreen calls it through run.
     */
    @Composable
    fun BottomSheetScope.Content() {
        val title = stringResource(id = R.string.feature_onboarding_close_popup_title)
        val subTitle = stringResource(id = R.string.feature_onboarding_close_popup_subtitle)
        ModalTemplateWithSubtitle(
            title = title,
            modifier = Modifier.navigationBarsPadding(),
            subtitle = subTitle,
            icon = painterResource(id = R.drawable.ic_warning_fill),
            primaryAction = ModalTemplateAction(
                text = stringResource(id = R.string.feature_onboarding_close_popup_button_primary),
                enabled = true,
                onClick = { scope.launch(block = CompleteNowScreenSuspend(viewState)) },
            ),
            secondaryAction = ModalTemplateAction(
                text = stringResource(id = R.string.feature_onboarding_close_popup_button_secondary),
                enabled = true,
                onClick = { scope.launch(block = CompleteLaterClickSuspend(viewState)) },
            ),
        )
    }
}
