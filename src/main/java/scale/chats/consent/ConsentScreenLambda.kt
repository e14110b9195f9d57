/*
 * Lays out the body of the consent screen and a separate list item with an Apply button. The outer
 * column fills the screen inside the scaffold padding and the status bar. An inner weighted column
 * holds the title and privacy text and scrolls, so the positive and negative buttons stay below
 * it. Each click handler is a lambda object remembered against its inputs and is rebuilt only when
 * the scope, view state, handler or state changes.
 */
package scale.chats.consent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import applyaction.ApplyHandler
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import texts.resourceString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.Dp

/*
 * Scaffold content of the consent screen: a scrollable title and description
 * followed by the positive and negative buttons.
 */
@Composable
fun ConsentScreenContent(
    paddingValues: PaddingValues,
    scope: CoroutineScope,
    viewState: ScaleChatsConsentViewState,
    source: ScaleChatsConsentSource,
) {
    Column(
        modifier = Modifier.padding(paddingValues).fillMaxSize(1.0f).statusBarsPadding()
            .padding(horizontal = 20.dp),
    ) {
        // weight(1f) gives this column whatever height the buttons leave. verticalScroll lets long
        // text scroll inside that space instead of pushing the buttons off the screen.
        Column(
            modifier = Modifier
                .weight(1.0f)
                .verticalScroll(rememberScrollState()),
        ) {
            // Sources other than MANAGE get no back bar from BackButtonComposable, so the title
            // starts 72 dp lower instead.
            if (source != ScaleChatsConsentSource.MANAGE) {
                Spacer(Modifier.height(Dp(72.0f)))
            }
            val title = resourceString(R.string.scale_chat_consent_title)
            val titleStyle = LocalAppTypography.current.heading
            val titleColor = LocalAppColors.current.textPrimary
            // The test tags on the title, the description and both buttons let UI tests locate
            // these nodes.
            Text(
                text = title,
                modifier = Modifier.testTag("consentTitleTestTag"),
                color = titleColor,
                style = titleStyle,
            )
            Spacer(Modifier.height(Dp(16.0f)))
            PrivacyPolicyText(
                modifier = Modifier.testTag("consentDescriptionTestTag"),
                onClick = remember(scope, viewState) { PrivacyPolicyClickLambda(scope, viewState) },
            )
        }
        PrimaryButton(
            text = resourceString(R.string.consent_intercom_positive_button),
            modifier = Modifier.testTag("consentPrimaryButtonTestTag"),
            onClick = remember(scope, viewState) { PositiveClickLambda(scope, viewState) },
        )
        Spacer(Modifier.height(Dp(12.0f)))
        // The 33 dp bottom padding plus the 16 dp spacer after it leaves 49 dp below the negative
        // button.
        SecondaryButton(
            text = resourceString(R.string.consent_intercom_negative_button),
            modifier = Modifier
                .padding(bottom = 33.dp)
                .testTag("consentSecondaryButtonTestTag"),
            onClick = remember(scope, viewState) { NegativeClickLambda(scope, viewState) },
        )
        Spacer(Modifier.height(Dp(16.0f)))
    }
}

/*
 * Lazy list item with an "Apply" button.
 */
@Composable
fun LazyItemScope.ApplyItem(
    scope: CoroutineScope,
    handler: ApplyHandler,
    state: MutableState<*>,
) {
    // The label is a fixed string, unlike the consent buttons, which read theirs from resources.
    PrimaryButton(
        text = "Apply",
        onClick = remember(scope, handler, state) { ApplyClickLambda(scope, handler, state) },
    )
}
