/*
 * Lays out the withdraw screen body as a full-size column, with the title and description at the
 * top and two buttons held at the bottom by a weighted spacer. Each click launches the matching
 * suspend action from the view state in the scope the caller passes in. The click handler
 * therefore returns at once while the action runs.
 */
package app.ui.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource as getString
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope comes from ScaleChatsConsentWithdrawScreen, which also uses it for the back button, so
 * all taps run in one remembered scope.
 */
@Composable
fun ScaleChatsConsentWithdrawContent(
    scope: CoroutineScope,
    viewState: ScaleChatsConsentWithdrawViewState,
) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
        Spacer(modifier = Modifier.height(72.dp))
        Text(
            text = getString(R.string.scale_withdraw_chats_consent_title),
            modifier = Modifier.testTag("consentTitleTestTag"),
            style = LocalTypography.current.titleLarge,
            color = LocalColors.current.textPrimary,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = getString(R.string.scale_withdraw_chats_consent_description),
            modifier = Modifier.testTag("consentDescriptionTestTag"),
            style = LocalTypography.current.bodyMedium,
            color = LocalColors.current.textSecondary,
        )
        // Pushes the buttons to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        // The primary button triggers onKeepClick rather than withdrawal; the test tags on each
        // element let UI tests find them.
        ButtonIcon(
            text = getString(R.string.manage_your_data_withdraw_intercom_positive_button),
            modifier = Modifier.testTag("consentPrimaryButtonTestTag"),
            onClick = { scope.launch(block = { viewState.onKeepClick.action() }) },
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The secondary button triggers onWithdrawClick, and its 33 dp bottom padding keeps it
        // clear of the screen edge.
        IconButton(
            modifier = Modifier.padding(bottom = 33.dp).testTag("consentSecondaryButtonTestTag"),
            text = getString(R.string.manage_data_negative_button),
            onClick = { scope.launch(block = { viewState.onWithdrawClick.action() }) },
        )
    }
}
