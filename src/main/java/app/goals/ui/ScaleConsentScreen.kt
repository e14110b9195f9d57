/*
 * Shows a scale consent screen where the user ticks two consent checkboxes and then agrees. Every
 * user event is forwarded to a suspend action on the passed ScaleConsentViewState. The two check
 * flags live in remembered composition state. Each toggle updates that state and also reports the
 * new value to the view state, while the Later and Agree handlers read the flags at the moment of
 * the click. Both the system back gesture and the toolbar back icon end in onBackClick; the system
 * back goes through ScaleConsentSuspendAction.
 */
package app.goals.ui

import androidx.compose.ui.res.stringResource as contentDescriptionResource
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import linktext.LinkText
import overlay.ProgressOverlay
import androidx.compose.ui.res.stringResource as textResource
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import toolbar.ToolbarItem
import toolbar.ToolbarStyle
import topbar.AppTopBar

@Composable
fun ScaleConsentScreen(
    viewState: ScaleConsentViewState
) {
    // Click lambdas are not suspend contexts, so each view-state action is launched on this scope.
    // The scope is cancelled when the screen leaves composition, and any action still running is
    // cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // Both flags start unchecked when the screen enters composition, and remember keeps them only
    // across recompositions.
    var analyticalPurposesChecked by remember { mutableStateOf(false) }
    var provisionOfServicesChecked by remember { mutableStateOf(false) }

    // Keyed on Unit, so the viewed action fires once when the screen enters composition. It does
    // not repeat on recomposition or when a different viewState is passed in.
    LaunchedEffect(Unit) {
        viewState.consentScreenViewedProps.action()
    }

    // The content column spans from the bottom of the top bar to the parent bottom, and the bottom
    // bar is pinned to that same bottom edge. As a result the bar is drawn over the end of the
    // scrolling content.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val topBar = createRef()
        val content = createRef()
        val bottomBar = createRef()

        AppTopBar(
            modifier = Modifier.constrainAs(topBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            navigationIcon = ToolbarItem.Icon(
                painterResource(R.drawable.ic_back),
                contentDescriptionResource(R.string.a11y_back),
                {
                    coroutineScope.launch {
                        viewState.onBackClick.action()
                    }
                },
                true,
                null,
                null,
                null
            ),
            actionIcon = if (viewState.showLaterButton) {
                // The close icon appears only when showLaterButton is true. Choosing it passes
                // both current flags, e.g. (true, false) when only the analytical box is ticked.
                ToolbarItem.Icon(
                    painterResource(R.drawable.ic_close),
                    "Later",
                    {
                        coroutineScope.launch {
                            viewState.onLaterClick.action(analyticalPurposesChecked, provisionOfServicesChecked)
                        }
                    },
                    tint = LocalAppColors.current.iconPrimary
                )
            } else {
                null
            },
            style = ToolbarStyle.Default
        )

        Column(
            modifier = Modifier
                .background(LocalAppColors.current.background)
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .constrainAs(content) {
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the column exactly as tall as the space between its
                    // top and bottom links, which gives verticalScroll a bounded height to scroll
                    // within.
                    height = Dimension.fillToConstraints
                }
        ) {
            Spacer(Modifier.height(24.dp).fillMaxWidth())

            Text(
                text = textResource(R.string.bracelet_consent_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .testTag("consentTitleTestTag"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Start,
                style = LocalAppTypography.current.title
            )

            // The same string is inserted into the description and used as the key of the links
            // map. This lets LinkText find that span and report a click on it by its tag value.
            val privacyPolicy = textResource(R.string.legal_privacy_policy_scale_consent)
            val descriptionStyle = LocalAppTypography.current.body.copy(
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Start
            )

            LinkText(
                text = textResource(R.string.scale_consent_description, privacyPolicy),
                links = mapOf(privacyPolicy to "consentPrivacyLinkTestTag"),
                modifier = Modifier
                    .padding(start = 28.dp, top = 16.dp, end = 28.dp)
                    .testTag("consentDescriptionTestTag"),
                style = descriptionStyle,
                linkStyle = descriptionStyle.toSpanStyle().copy(
                    color = LocalAppColors.current.link,
                    textDecoration = TextDecoration.Underline
                ),
                onLinkClick = { link ->
                    if (link == "consentPrivacyLinkTestTag") {
                        // Only the privacy-policy tag triggers an action; any other link value
                        // LinkText reports is ignored.
                        coroutineScope.launch {
                            viewState.onPrivacyPolicyClick.action()
                        }
                    }
                }
            )

            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 56.dp, end = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ConsentCheckBox(
                    modifier = Modifier.fillMaxWidth().testTag("checkboxAnalyticalPurposes"),
                    text = textResource(R.string.bracelet_consent_analytical_purposes),
                    checked = analyticalPurposesChecked,
                    onCheckedChanged = { checked ->
                        analyticalPurposesChecked = checked
                        coroutineScope.launch {
                            // The local flag is written before this launch, so the checkbox
                            // redraws at once and the view state is told afterward with the same
                            // value.
                            viewState.analyticalPurposesCheckBoxProps.action(checked)
                        }
                    }
                )

                ConsentCheckBox(
                    modifier = Modifier.fillMaxWidth().testTag("checkboxProvisionOfServices"),
                    text = textResource(R.string.bracelet_consent_provision_of_services),
                    checked = provisionOfServicesChecked,
                    onCheckedChanged = { checked ->
                        provisionOfServicesChecked = checked
                        coroutineScope.launch {
                            // Unlike the analytical box, this flag also gates the Agree button, so
                            // unticking it disables agreement immediately.
                            viewState.provisionOfServicesCheckBoxProps.action(checked)
                        }
                    }
                )
            }

            // Leaves room below the checkboxes so they can be scrolled up clear of the bottom bar
            // that overlaps the content.
            Spacer(Modifier.height(112.dp).fillMaxWidth())
        }

        // The gradient runs from transparent to the background colour, so content scrolling under
        // the button fades out rather than being cut off.
        Column(
            modifier = Modifier
                .background(Brush.verticalGradient(listOf(Color.Transparent, LocalAppColors.current.background)))
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 32.dp)
                .navigationBarsPadding()
                .constrainAs(bottomBar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            PrimaryButton(
                text = textResource(R.string.bracelet_consent_agree),
                modifier = Modifier
                    .background(LocalAppColors.current.background, RoundedCornerShape(50))
                    .testTag("consentPrimaryButtonTestTag"),
                enabled = provisionOfServicesChecked,
                onClick = {
                    coroutineScope.launch {
                        // Agree is enabled only while provisionOfServicesChecked is true, so that
                        // consent is already ticked when this runs and only the analytical choice
                        // is passed. For example, both boxes ticked passes true, and provision
                        // alone passes false.
                        viewState.onAgreeClick.action(analyticalPurposesChecked)
                    }
                }
            )
        }
    }

    // Emitted after the constraint layout and driven solely by viewState.progress.
    ProgressOverlay(viewState.progress)

    // Always enabled, so the system back is intercepted and routed to the same onBackClick action
    // as the toolbar back icon instead of the default back behaviour.
    BackHandler(enabled = true) {
        coroutineScope.launch {
            ScaleConsentSuspendAction(viewState)
        }
    }
}

/**
 * Draws a checkbox and its label in one row, where tapping the box or anywhere on the row reports
 * the toggled value; the row computes it as !checked. The component holds no state of its own, so
 * the box changes only when the caller writes its flag inside onCheckedChanged. The 180 dp width
 * is applied after the caller's modifier, so any size that modifier has already set bounds it.
 */
@Composable
private fun ConsentCheckBox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
) {
    Row(
        modifier
            .width(180.dp)
            .clickable { onCheckedChanged(!checked) }
    ) {
        // The box passes its own new value straight to onCheckedChanged, matching what the row
        // click sends.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChanged,
            modifier = Modifier.size(24.dp),
            colors = CheckboxDefaults.colors(checkedColor = LocalAppColors.current.accent)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.body
        )
    }
}
