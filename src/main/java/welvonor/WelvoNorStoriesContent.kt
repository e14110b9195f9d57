package welvonor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.stories.WelvoNorStoriesBottomSheetDialog

/**
 * The band welcome stories sheet. Either button marks which story it opens and closes the sheet;
 * the sheet's dismissal then runs that button's click (or the outside click when neither was
 * pressed).
 */
@Composable
internal fun WelvoNorStoriesContent(dialog: WelvoNorStoriesBottomSheetDialog) {
    val viewState = dialog.viewModel.stateFlow.collectAsState().value
    ModalTemplateWithSubtitle(
        title = viewState.title,
        subtitle = viewState.message,
        icon = painterResource(viewState.iconResId),
        primaryAction = ModalTemplateAction(
            text = viewState.primaryButtonText,
            onClick = {
                dialog.showFirstStory = true
                dialog.dismiss()
            },
            enabled = true,
        ),
        secondaryAction = ModalTemplateAction(
            text = viewState.negativeButtonText,
            onClick = {
                dialog.showSecondStory = true
                dialog.dismiss()
            },
            enabled = true,
        ),
    )
}
