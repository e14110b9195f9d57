/*
 * Draws a consent screen: a scrolling column with an icon, a title and a description holding a
 * privacy-policy link, plus a button column pinned over the bottom of that column. The parent
 * passes in a coroutine scope and the scaffold padding. Every user action (the link, accept,
 * decline) starts a coroutine in that scope that calls the matching method on viewState.actions.
 * The caller owns the scope, so it decides how long those calls may run.
 */
package app.compose.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.jalvivo.workoutme.R
import app.commonui.elements.HyperlinkText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme

@Composable
internal fun IntercomConsentContent(
    viewState: IntercomConsentViewState,
    coroutineScope: CoroutineScope,
    contentPadding: PaddingValues,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (contentRef, buttonsRef) = createRefs()

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // Linking both top and bottom to the parent with fillToConstraints caps the
                    // column at the parent's height. This gives verticalScroll a bounded height to
                    // scroll within, rather than letting the column grow to its full content
                    // height.
                    height = Dimension.fillToConstraints
                },
        ) {
            // Adds the scaffold's top inset to a fixed 48dp gap. For example, a 24dp top padding
            // gives a 72dp spacer.
            Spacer(Modifier.height(contentPadding.calculateTopPadding() + 48.dp).fillMaxWidth())
            Box(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .size(56.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocaleTheme.colorsLocal.current.surface),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_consent_chat),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).testTag("consentIconTestTag"),
                )
            }
            Text(
                text = localizedString(R.string.consent_intercom_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .testTag("consentTitleTestTag"),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.heading,
            )
            val privacyPolicy = localizedString(R.string.legal_privacy_policy_consent)
            val descriptionStyle = LocaleTheme.typographyLocal.current.body.copy(
                color = LocaleTheme.colorsLocal.current.textSecondary,
                textAlign = TextAlign.Start,
            )
            // Only the tag paired with the link text in the map below starts the privacy-policy
            // action. Any other tag is ignored.
            val onLinkClick: (String) -> Unit = { linkTag ->
                if (linkTag == "PrivacyPolicyTestTag") {
                    coroutineScope.launch {
                        viewState.actions.privacyPolicyClicked()
                    }
                }
            }
            // The description string is formatted with the link text as its argument. The map
            // pairs that same text with the tag that onLinkClick checks, so both strings must
            // match.
            HyperlinkText(
                localizedString(R.string.consent_intercom_description_ft, privacyPolicy),
                mapOf(privacyPolicy to "PrivacyPolicyTestTag"),
                Modifier
                    .padding(start = 28.dp, top = 16.dp, end = 28.dp)
                    .testTag("consentDescriptionTestTag"),
                descriptionStyle,
                descriptionStyle.toSpanStyle().copy(
                    color = LocaleTheme.colorsLocal.current.textLink,
                    textDecoration = TextDecoration.Underline,
                ),
                onLinkClick = onLinkClick,
            )
            // This bottom space lets the last lines of text scroll up above the overlaid buttons.
            // The buttons take two button heights, a 12dp gap and 33dp of bottom padding. The
            // spacer's height has to stay at least that large, or the text ends up hidden behind
            // them.
            Spacer(Modifier.height(172.dp).fillMaxWidth())
        }

        // The buttons are laid over the bottom of the scrolling content.
        Column(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, LocaleTheme.colorsLocal.current.background)
                    )
                )
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .constrainAs(buttonsRef) {
                    // There is no top link, so the column keeps its own height and sits at the
                    // parent's bottom edge. Because it is declared after the content, it is drawn
                    // on top.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            PrimaryButton(
                localizedString(R.string.consent_intercom_positive_button),
                Modifier.testTag("consentPrimaryButtonTestTag"),
                onClick = {
                    coroutineScope.launch {
                        // Each tap starts a new coroutine, so quick repeated taps lead to repeated
                        // calls.
                        viewState.actions.consentAccepted()
                    }
                },
            )
            SecondaryButton(
                modifier = Modifier.padding(bottom = 33.dp).testTag("consentSecondaryButtonTestTag"),
                text = localizedString(R.string.consent_intercom_negative_button),
                onClick = {
                    coroutineScope.launch {
                        // Declining follows the same pattern as accepting, with its own coroutine
                        // on every tap.
                        viewState.actions.consentDeclined()
                    }
                },
            )
        }
    }
}
