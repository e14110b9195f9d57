/*
 * Renders a privacy-choices screen in Jetpack Compose and picks one of two layouts from the
 * subtype of the view state it is given. PrivacyChoicesScreen puts a back-arrow top bar and the
 * content into ContentContainer. It then sends LoggedUser states to OptOutContent and
 * NonLoggedUser states to PrivacyChoicesContent, turning its nullable callbacks into plain
 * lambdas. Both layouts read isUserOptedOut to decide what to show. They pass clicks to the
 * state's own methods by launching them in a coroutine scope remembered for the composition.
 * Screen-level outcomes go through the callbacks, and each layout reports itself shown once
 * through a LaunchedEffect.
 */
@file:JvmName("PrivacyChoicesScreenKt")

package app.onetrust

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton
import buttons.TertiaryButton
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import dividers.HorizontalLine
import kotlinx.coroutines.launch
import links.LinkifiedText
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.theme.ThemeAccessors

/**
 * Short opt-out layout for a logged-in user: a title, an opted-out notice, a description and, only
 * while the user is not opted out, an opt-out button and a cancel button. Side spacing comes from
 * the outer column's 20dp horizontal padding, so the children add none of their own.
 */
@Composable
fun OptOutContent(
    modifier: Modifier,
    state: PrivacyChoicesViewState.LoggedUser,
    onAccept : () -> Unit,
    onReject : () -> Unit
) {
    // This scope is tied to the composition, so jobs launched from the button handlers are
    // cancelled once this content leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the scroll position survives recomposition instead of resetting to the top.
    val scrollState = rememberScrollState()

    // Modifier order matters here: the background is applied before the padding, so the colour
    // also fills the 20dp side gutters. The scroll is applied last, so it moves the padded
    // content.
    Column(
        modifier = modifier.fillMaxSize().background(LocalColors.current.background)
            .padding(horizontal = 20.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(
                text = stringResource(R.string.profile_your_privacy_choices),
                modifier = Modifier.fillMaxWidth()
                    .testTag("privacyChoicesTitle"),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.titleMedium
            )
            // The notice here and the button group below use opposite checks on the same flag, so
            // exactly one of them is shown. An opted-out user sees the notice and no buttons;
            // anyone else sees the buttons and no notice.
            if(state.isUserOptedOut) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.profile_privacy_choices_opted_out),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalColors.current.textAccent,
                    style = LocalTypography.current.bodyLargeSemibold
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.profile_privacy_choices_decription),
                color = LocalColors.current.textSecondary,
                textAlign = TextAlign.Start,
                style = LocalTypography.current.bodyLarge
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth())
        if(!state.isUserOptedOut) {
                Column (
                    modifier = Modifier.padding(bottom = 24.dp).wrapContentHeight()
                ) {
                    // Leaves a fixed 48dp gap between the description and the first button.
                    Spacer(modifier = Modifier.height(48.dp))
                    // The click launches state.onOptOutClicked in the coroutine scope and then
                    // calls onAccept straight away. launch does not wait, so onAccept runs before
                    // the launched call has finished.
                    PrimaryButton(
                        text = stringResource(R.string.profile_privacy_choices_opt_out),
                        modifier = Modifier.testTag("optOutBtnTestTag"),
                        onClick = {
                            coroutineScope.launch {
                                state.onOptOutClicked()
                            }
                            onAccept()
                        }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Cancel only calls onReject and calls nothing on the state.
                    SecondaryButton(
                        modifier = Modifier.testTag("cancelBtnTestTag"),
                        text = stringResource(R.string.profile_privacy_choices_cancel),
                        onClick = { onReject() }
                    )
                }
        }
    }

    // Because the key is Unit, the effect starts once, when OptOutContent first enters the
    // composition. Recomposing with a different state object does not start it again, so
    // onScreenShown runs on the state captured at that first composition.
    LaunchedEffect(Unit) {
        state.onScreenShown()
    }
}

/**
 * Long scrollable explainer for a user who is not logged in. It has a device-level opt-out toggle,
 * an account-level log-in button, two numbered options, a consequences bullet and a privacy-policy
 * link, with sections separated by dividers. Each text child pads itself 20dp horizontally, while
 * the dividers get no padding here.
 */
@Composable
fun PrivacyChoicesContent(
    modifier: Modifier,
    state : PrivacyChoicesViewState.NonLoggedUser,
    onOpenSettings: () -> Unit,
    onPrivacyPolicy: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // Unlike OptOutContent, the outer column adds no horizontal padding, which is why every text
    // child below repeats padding(horizontal = 20.dp).
    Column(
        modifier = modifier.fillMaxSize().background(ThemeAccessors.colors.background)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(
                text = stringResource(R.string.profile_your_privacy_choices),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.profile_privacy_choices_decription),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.profile_privacy_choices_to_exercise_this_right),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.profile_privacy_choices_on_local_device_level),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.headlineLarge
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.profile_privacy_choices_simply_follow_instructions),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The modifier order gives the box an outer 20dp margin, then the rounded background,
            // then 16dp inner padding on the start, top and bottom only. The text can therefore
            // reach the box's right edge. The Spacer after the box is also skipped when the notice
            // is hidden.
            if (state.isUserOptedOut) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .background(
                            color = ThemeAccessors.colors.backgroundSecondary,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                        .testTag("messageTestTag")
                ) {
                    Text(
                        text = stringResource(R.string.profile_privacy_choices_opted_out_on_device_level),
                        color = ThemeAccessors.colors.textAccent,
                        textAlign = TextAlign.Start,
                        style = ThemeAccessors.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The label follows the flag. With isUserOptedOut true the button reads opt_in;
            // otherwise it reads opt_out. Both cases call the same onOptOutToggleClicked. This
            // button reuses the optOutBtnTestTag tag that OptOutContent gives its own opt-out
            // button.
            TertiaryButton(
                text = stringResource(
                    if (state.isUserOptedOut) R.string.profile_privacy_choices_opt_in
                    else R.string.profile_privacy_choices_opt_out
                ),
                modifier = Modifier
                    .testTag("optOutBtnTestTag")
                    .padding(horizontal = 20.dp),
                onClick = {
                    coroutineScope.launch {
                        state.onOptOutToggleClicked()
                    }
                }
            )

            Spacer(modifier = Modifier.height(32.dp))

            HorizontalLine(color = ThemeAccessors.colors.divider)

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.profile_privacy_choices_on_account_level),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.headlineLarge
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.profile_privacy_choices_access_opt_out_button),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.bodyLarge
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Log in only launches state.onLogInClicked and calls no screen callback.
            TertiaryButton(
                text = stringResource(R.string.profile_privacy_choices_log_in),
                modifier = Modifier
                    .testTag("logInBtnTestTag")
                    .padding(horizontal = 20.dp),
                onClick = {
                    coroutineScope.launch {
                        state.onLogInClicked()
                    }
                }
            )

            Spacer(modifier = Modifier.height(32.dp))

            HorizontalLine(color = ThemeAccessors.colors.divider)

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.profile_privacy_understanding_your_opt_out_options),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.headlineLarge
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // A 24dp square with a 12dp corner radius (half the side) draws as a circle, which
                // holds the centred number "1".
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .background(ThemeAccessors.colors.badgeBackground, RoundedCornerShape(12.dp))
                ) {
                    Text(
                        text = "1",
                        modifier = Modifier.align(Alignment.Center),
                        color = ThemeAccessors.colors.textPrimary,
                        style = ThemeAccessors.typography.bodySmallSemibold
                    )
                }
                Spacer(modifier = Modifier.size(12.dp))
                // Resolved once and used both as the format argument of the sentence and as the
                // key in the links map. This keeps the key equal to the text actually inserted
                // into the sentence.
                val ePrivacySettings = stringResource(R.string.profile_privacy_choices_e_privacy_settings)
                // One style serves the plain text. The link style is built from it with
                // toSpanStyle and then only the colour and underline are changed, so links keep
                // the body font and size.
                val textStyle = ThemeAccessors.typography.bodyLarge.copy(
                    color = ThemeAccessors.colors.textSecondary,
                    textAlign = TextAlign.Start
                )
                // The two strings are joined with a single space into one paragraph.
                LinkifiedText(
                    text = stringResource(R.string.profile_privacy_choices_local_device_level) + " " +
                        stringResource(R.string.profile_privacy_choices_this_option_suitable_for, ePrivacySettings),
                    links = mapOf(ePrivacySettings to "e_privacy_settings"),
                    modifier = Modifier.testTag("ePrivacyLinkTestTag"),
                    style = textStyle,
                    linkStyle = textStyle.toSpanStyle().copy(
                        color = ThemeAccessors.colors.link,
                        textDecoration = TextDecoration.Underline
                    ),
                    onLinkClick = { link ->
                        coroutineScope.launch {
                            // The clicked link value goes to state.onLinkClicked in a launched
                            // coroutine, and onOpenSettings then runs right away whichever link
                            // was tapped.
                            state.onLinkClicked(link)
                        }
                        onOpenSettings()
                    }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(modifier = Modifier.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // Same circular 24dp badge as the first option, here showing "2".
                Box(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .background(ThemeAccessors.colors.badgeBackground, RoundedCornerShape(12.dp))
                ) {
                    Text(
                        text = "2",
                        modifier = Modifier.align(Alignment.Center),
                        color = ThemeAccessors.colors.textPrimary,
                        style = ThemeAccessors.typography.bodySmallSemibold
                    )
                }
                Spacer(modifier = Modifier.size(12.dp))
                Text(
                    text = stringResource(R.string.profile_privacy_choices_account_level_opt_out),
                    color = ThemeAccessors.colors.textSecondary,
                    textAlign = TextAlign.Start,
                    style = ThemeAccessors.typography.bodyLarge
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.profile_privacy_choices_consequences_of_opting_out),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = ThemeAccessors.typography.headlineLarge
            )

            Spacer(modifier = Modifier.height(24.dp))

            Row(modifier = Modifier.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // Indents the bullet by 6dp. The bullet box puts its 12dp top padding before its
                // background, which makes the box 17dp tall with the 5dp dot drawn in its lower
                // part. Because the Row centres that 17dp box, the dot's centre sits about 6dp
                // below the row's centre line (14.5dp against 8.5dp).
                Spacer(modifier = Modifier.size(6.dp))
                // Bullet point
                Box(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .width(5.dp)
                        .height(5.dp)
                        .background(ThemeAccessors.colors.bullet, RoundedCornerShape(5.dp))
                )
                Spacer(modifier = Modifier.size(12.dp))
                Text(
                    text = stringResource(R.string.profile_privacy_choices_choosing_to_opt_out),
                    color = ThemeAccessors.colors.textSecondary,
                    textAlign = TextAlign.Start,
                    style = ThemeAccessors.typography.bodyLarge
                )
            }

            Spacer(modifier = Modifier.size(24.dp))

            // Same pattern as the ePrivacySettings link: the policy label is resolved once so the
            // formatted sentence and the links key hold the same text.
            val privacyPolicy = stringResource(R.string.profile_privacy_choices_legal_privacy_policy)
            val policyTextStyle = ThemeAccessors.typography.bodyLarge.copy(
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Start
            )
            // The newline starts the additional-privacy text on its own line under the sentence
            // that holds the link.
            LinkifiedText(
                text = stringResource(R.string.profile_privacy_choices_to_learn_more, privacyPolicy) + "\n" +
                    stringResource(R.string.profile_privacy_choices_for_additional_privacy),
                links = mapOf(privacyPolicy to "e_privacy_settings"),
                modifier = Modifier
                    .testTag("privacyPolicyLinkTestTag")
                    .padding(horizontal = 20.dp),
                style = policyTextStyle,
                linkStyle = policyTextStyle.toSpanStyle().copy(
                    color = ThemeAccessors.colors.link,
                    textDecoration = TextDecoration.Underline
                ),
                onLinkClick = { link ->
                    coroutineScope.launch {
                        // As with the device-level link, the link value is passed to
                        // state.onLinkClicked in a launched coroutine, and onPrivacyPolicy is
                        // called without waiting for it.
                        state.onLinkClicked(link)
                    }
                    onPrivacyPolicy()
                }
            )

            Spacer(modifier = Modifier.size(24.dp))
        }
    }

    // Runs once per entry into the composition, as in OptOutContent, so onScreenShown is not
    // repeated when the state object changes.
    LaunchedEffect(Unit) {
        state.onScreenShown()
    }
}

/**
 * Entry composable. Each callback may be null, and every call goes through ?.invoke, so a null
 * callback makes that action do nothing. The back arrow calls onReject. LoggedUser content gets
 * onAccept and onReject. NonLoggedUser content gets onSave as its onOpenSettings and onBack as its
 * onPrivacyPolicy. Any other state subtype shows an empty content area.
 */
@Composable
fun PrivacyChoicesScreen(
    state: PrivacyChoicesViewState,
    onAccept : (() -> Unit)?,
    onReject : (() -> Unit)?,
    onSave : (() -> Unit)?,
    onBack : (() -> Unit)?,
) {
    // The header and content are passed as separate slots. The top bar's title is an empty lambda,
    // so the bar shows only the back arrow.
    ContentContainer(
        header = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onReject?.invoke() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = {
            when (state) {
                is PrivacyChoicesViewState.LoggedUser ->
                    OptOutContent(Modifier, state, { onAccept?.invoke() }, { onReject?.invoke() })
                is PrivacyChoicesViewState.NonLoggedUser ->
                    PrivacyChoicesContent(Modifier, state, { onSave?.invoke() }, { onBack?.invoke() })
                else -> Unit
            }
        },
    )
}
