/*
 * Lays out the stream chat consent screen as a scrolling column with an icon, a title and a
 * description containing a privacy policy link. A pinned column holding the accept and decline
 * buttons overlaps the bottom of that scrolling column. Both columns share one ConstraintLayout,
 * and the buttons sit over the lower part of the content on a fading gradient. Every click runs
 * the matching member of viewState.actions inside a coroutine launched in the caller's scope.
 */
package app.streamchat.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.buttons.IconButton
import buttons.PrimaryButton
import app.commonui.elements.HyperlinkText
import com.jalvivo.workoutme.R

/**
 * Only the top value of paddingValues is used, in the first spacer. Inside with(viewState),
 * actions resolves to viewState.actions.
 */
@Composable
internal fun ConsentScreenContent(
    viewState: StreamChatConsentViewState,
    scope: CoroutineScope,
    paddingValues: PaddingValues
) =
    with(viewState) {
        val colors = LocaleTheme.colorsLocal.current
        val typography = LocaleTheme.typography

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // contentRef is linked to all four parent edges, but buttonsRef only to start, end and
            // bottom, so the buttons float over the content instead of pushing it up.
            val (contentRef, buttonsRef) = createRefs()
            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints gives the scrolling column a bounded height equal to
                        // the parent's, so content taller than that scrolls instead of growing the
                        // layout.
                        height = Dimension.fillToConstraints
                    }
            ) {
                // Places the icon below the Scaffold's top padding plus a 48 dp gap; for example,
                // a 24 dp top padding gives a 72 dp spacer.
                Spacer(
                    modifier = Modifier
                        .height(paddingValues.calculateTopPadding() + 48.dp)
                        .fillMaxWidth()
                )

                // Because padding comes before size, the 16 dp gap lies outside the 56 dp square.
                // The clip and background come after size, so they shape and fill only that
                // square.
                Box(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .size(56.dp)
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(12.dp))
                        .background(colors.valueU1),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_consent_chat),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .testTag("consentIconTestTag")
                    )
                }

                Text(
                    text = stringResource(R.string.consent_stream_chat_title_ft),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 28.dp)
                        .testTag("consentTitleTestTag"),
                    color = colors.valueW2,
                    textAlign = TextAlign.Center,
                    style = typography.titleLarge
                )

                // The same string is passed as the format argument and used as the link key, so
                // the link is found only if it appears unchanged in the formatted description.
                val privacyPolicy = stringResource(R.string.legal_privacy_policy_consent)
                val descriptionStyle = typography.bodyMedium.copy(
                    color = colors.valueA1,
                    textAlign = TextAlign.Start
                )
                HyperlinkText(
                    text = stringResource(R.string.consent_stream_chat_description_ft, privacyPolicy),
                    links = mapOf(privacyPolicy to "PrivacyPolicyTestTag"),
                    modifier = Modifier
                        .padding(start = 28.dp, top = 16.dp, end = 28.dp)
                        .testTag("consentDescriptionTestTag"),
                    style = descriptionStyle,
                    linkStyle = descriptionStyle.toSpanStyle().copy(
                        color = colors.valueI1,
                        textDecoration = TextDecoration.Underline
                    ),
                    onLinkClick = { link ->
                        if (link == "PrivacyPolicyTestTag") {
                            // The value compared here must match the value in the links map above;
                            // any other link value is ignored.
                            scope.launch { actions.privacyPolicyClicked() }
                        }
                    }
                )

                // Leaves room so the scrolled text is not hidden behind the buttons
                Spacer(
                    modifier = Modifier
                        .height(172.dp)
                        .fillMaxWidth()
                )
            }

            // This column is declared after the content, so it draws on top. Its gradient runs
            // from transparent to valueN0, so text scrolled under the buttons fades out. The
            // background is set before the padding, so the gradient spans the full width.
            Column(
                modifier = Modifier
                    .background(Brush.verticalGradient(listOf(Color.Transparent, colors.valueN0)))
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .constrainAs(buttonsRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each tap launches a separate coroutine, so repeated taps run the action again
                // rather than being ignored.
                PrimaryButton(
                    text = stringResource(R.string.consent_intercom_positive_button),
                    modifier = Modifier.testTag("consentPrimaryButtonTestTag"),
                    onClick = { scope.launch { actions.positiveButton.invoke() } }
                )
                // If this 33 dp padding or the 12 dp spacing changes, the button column's height
                // changes, and the 172 dp spacer at the end of the content may need to change with
                // it.
                IconButton(
                    modifier = Modifier
                        .padding(bottom = 33.dp)
                        .testTag("consentSecondaryButtonTestTag"),
                    text = stringResource(R.string.consent_intercom_negative_button),
                    onClick = { scope.launch { actions.negativeButton.invoke() } },
                )
            }
        }
    }
