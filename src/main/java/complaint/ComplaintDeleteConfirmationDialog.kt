/*
 * Shows a confirmation panel with a warning icon, a title, a description and two buttons, one for
 * deleting and one for going back to editing. Its background rounds only the top corners. The
 * panel draws from the state it is given and sends every event back to an action on viewState,
 * always passing the same screenSource. The screen-view action runs once when the panel enters
 * composition. Each button click launches its action in a coroutine scope tied to this
 * composition, so that work is cancelled when the panel leaves.
 */
package complaint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.buttons.IconButton
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import buttons.PrimaryButton
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
internal fun ComplaintDeleteConfirmationDialog(
    viewState: ComplaintDeleteConfirmationViewState,
    screenSource: SendComplaintSourceScreen
) {
    // The Unit key starts this effect once per entry into composition, not on each recomposition.
    // The lambda keeps the viewState and screenSource it first saw, so passing new values later
    // does not fire the action again.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action(screenSource)
    }

    // The scope is remembered across recompositions and cancelled when the panel is removed. Click
    // handlers are not coroutines, so they launch the actions here.
    val scope = rememberCoroutineScope()

    // Modifier order matters here. The background comes before navigationBarsPadding, so the sheet
    // colour extends behind the navigation bar. The content is then inset from the bar and padded
    // by a further 20dp horizontally and 32dp vertically.
    Column(
        modifier = (Modifier
                .fillMaxWidth()
                .background(
                    color = LocaleTheme.colorsLocal.current.sheetBackground,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )).navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 56dp tile with 12dp rounded corners that centres the warning icon.
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(
                    color = LocaleTheme.colorsLocal.current.iconBackground,
                    shape = RoundedCornerShape(12.dp)
                )
                .testTag("modalTemplateIcon"),
            contentAlignment = Alignment.Center
        ) {
            // The contentDescription is null, so accessibility services skip the icon and the
            // title text carries the meaning.
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_warning_fill),
                contentDescription = null,
                tint = LocaleTheme.colorsLocal.current.iconTint
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The modalTemplate test tags on this and the following elements are how UI tests find
        // them, so renaming a tag breaks those lookups.
        Text(
            text = stringResource(R.string.rate_us_delete_message_confirmation_dialog_title),
            modifier = Modifier.testTag("modalTemplateTitle"),
            color = LocaleTheme.colorsLocal.current.titleColor,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.titleSmall,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.rate_us_delete_message_confirmation_dialog_description),
            modifier = Modifier.testTag("modalTemplateSubtitle"),
            color = LocaleTheme.colorsLocal.current.subtitleColor,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.subheadlineMedium,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The delete button forwards the click, with the source screen, to deleteClicked.
        PrimaryButton(
            modifier = Modifier.testTag("modalTemplatePrimaryButton"),
            text = stringResource(R.string.rate_us_delete_message_confirmation_dialog_delete_action),
            onClick = {
                scope.launch { viewState.deleteClicked.action(screenSource) }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The second button sends backToEditingClicked, the path that keeps the message and
        // returns to editing.
        IconButton(
            modifier = Modifier.testTag("modalTemplateSecondaryButton"),
            text = stringResource(R.string.rate_us_delete_message_confirmation_dialog_keep_action),
            onClick = {
                scope.launch { viewState.backToEditingClicked.action(screenSource) }
            }
        )
    }
}
