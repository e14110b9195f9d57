/*
 * Builds the coach profile screen in Jetpack Compose: a header with photo, name and focus, an
 * about text split into titled sections, a tipping card and a change-coach button.
 * CoachChangeSheet ties these together. It reads all displayed data and callbacks from ViewState
 * and owns a modal bottom sheet that holds ChangeCoachPopup. Every open or close request in this
 * code goes through changeSheetVisibility, which launches the animated show or hide on the
 * screen's coroutine scope. One-off ViewEffect values arrive on a separate flow and are shown as
 * popup messages, and each lifecycle resume is reported back through onScreenResumed.
 */
package coachinfo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import app.theme.ThemeAccessors
import app.ui.buttons.BaseButton
import buttons.SecondaryButton
import buttons.TertiaryButton
import lifecycle.OnLifecycleEvent
import app.ui.toolbar.Toolbar as TopBar
import androidx.compose.ui.res.stringResource

/**
 * Renders the about text as a rounded card of heading and body pairs, or as one plain body when
 * the split leaves no sections.
 */
@Composable
fun CoachAboutText(aboutText: String) {
    // An empty string emits nothing at all, not even the card background.
    if (aboutText.isNotEmpty()) {
        // Paragraphs are separated by blank lines; the first line of each paragraph is its heading
        val sections = aboutText
            .replace("\r\n", "\n")
            .split("\n\n")
            .filter { it.isNotEmpty() }

        Column(
            modifier = Modifier
                .background(
                    LocalAppColors.current.backgroundPrimary,
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 24.dp, bottomStart = 24.dp)
                )
                .testTag("coach_profile_about"),
            horizontalAlignment = Alignment.Start
        ) {
            // Reached when the text holds only blank-line separators. For example, "\n\n" splits
            // into two empty strings, both are filtered out, and the raw text is shown as a single
            // body.
            if (sections.isEmpty()) {
                Text(
                    text = aboutText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Start,
                    style = LocalAppTypography.current.body
                )
            } else {
                for (section in sections) {
                    val heading: String
                    val body: String
                    // Only the first newline splits heading from body, so the body keeps its own
                    // inner line breaks. For example, "**Intro**\nLine one\nLine two" gives the
                    // heading "Intro" and the body "Line one\nLine two".
                    val firstNewlineIndex = section.indexOf('\n')
                    if (firstNewlineIndex >= 0) {
                        heading = section.substring(0, firstNewlineIndex)
                        body = section.substring(firstNewlineIndex + 1)
                    } else {
                        // A one-line section becomes a heading with no body. Three newlines in a
                        // row leave a section starting with "\n", whose heading is then the empty
                        // string and whose body is the rest.
                        heading = section
                        body = ""
                    }

                    // The "**" markers are stripped from headings only; a body is shown exactly as
                    // written.
                    Text(
                        text = heading.replace("**", ""),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 24.dp),
                        color = LocalAppColors.current.textPrimary,
                        textAlign = TextAlign.Start,
                        style = LocalAppTypography.current.titleMedium
                    )
                    // An empty body emits no Text, so the heading's 24dp bottom padding is the
                    // only gap before the next section.
                    if (body.isNotEmpty()) {
                        Text(
                            text = body,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Start,
                            style = LocalAppTypography.current.body
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sheet content for confirming a coach change. It holds no state, so the callbacks decide what
 * happens. In CoachChangeSheet, cancel only hides the sheet, and submit reports the confirmation
 * before hiding it.
 */
@Composable
fun ChangeCoachPopup(
    onSubmit: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.coach_profile_change_coach_popup_title),
            modifier = Modifier
                .testTag("modalTemplateTitle")
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleLarge
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.coach_profile_change_coach_popup_description),
            modifier = Modifier
                .testTag("modalTemplateSubtitle")
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyLarge
        )
        Spacer(modifier = Modifier.height(32.dp))
        BaseButton(
            text = stringResource(R.string.coach_profile_change_coach_popup_button),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("modalTemplatePrimaryButton"),
            onClick = onSubmit
        )
        Spacer(modifier = Modifier.height(12.dp))
        SecondaryButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("modalTemplateSecondaryButton"),
            text = stringResource(R.string.profile_privacy_choices_cancel),
            onClick = onDismiss
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Once selectedForUnfollow is true the button is disabled and the description switches to the
 * submitted text. In CoachChangeSheet the flag comes from viewState.isChangeRequestSubmitted, and
 * the click only opens the sheet, so the flag never changes here.
 */
@Composable
fun ChangeCoachButton(
    selectedForUnfollow: Boolean,
    onSelectedForUnfollowChange: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TertiaryButton(
            text = stringResource(R.string.coach_profile_change_your_coach_button),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("coach_profile_change_button"),
            enabled = !selectedForUnfollow,
            onClick = onSelectedForUnfollowChange
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(
                if (selectedForUnfollow) R.string.coach_profile_change_coach_submitted_description
                else R.string.coach_profile_change_your_coach_description
            ),
            modifier = Modifier
                .testTag("coach_profile_change_button_description")
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium
        )
    }
}

/**
 * Hosts the whole profile screen. A tap on the change button opens the sheet, the sheet's buttons
 * hide it again, and results come back as effects that are shown as popup messages.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoachChangeSheet(
    viewState: ViewState,
    effectFlow: Flow<ViewEffect?>?
) {
    // This scope is tied to this composable's place in composition, so sheet animations launched
    // on it are cancelled if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state makes show() go straight to full expansion, so the
    // sheet has only two resting states: hidden and expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scrollState = rememberScrollState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Both messages are resolved here because stringResource can only be called during
    // composition, not inside the effect-collecting coroutine below.
    val unknownErrorText = stringResource(R.string.manage_your_data_withdraw_popup_unknown_error)
    val submittedMessage = stringResource(R.string.coach_profile_change_coach_submitted_message_new, 12)
    val lastSheetValue = remember { mutableStateOf<SheetValue?>(null) }

    LaunchedEffect(sheetState) {
        // Remembers the last settled position of the sheet
        snapshotFlow { sheetState.currentValue }.collect { sheetValue ->
            lastSheetValue.value = sheetValue
        }
    }

    // Back first closes an open sheet, and only when no sheet is visible does it leave the screen
    // through onBackClick.
    BackHandler(enabled = true) {
        if (sheetState.isVisible) {
            changeSheetVisibility(coroutineScope, sheetState, false)
        } else {
            viewState.onBackClick()
        }
    }

    // The same host state is used by the effect collector at the end to show messages.
    val snackbarHostState = rememberPopupHostState()
    PopupHost(hostState = snackbarHostState)

    Scaffold(
        modifier = Modifier
            .background(LocalAppColors.current.backgroundPrimary)
            .systemBarsPadding(),
        topBar = {
            TopBar(onBackClick = { viewState.onBackClick() })
        },
        containerColor = LocalAppColors.current.backgroundPrimary
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            // The sections are stacked in a single scrolling column: header, about text, tips
            // card, then the change button.
            CoachProfileHeader(
                coachName = viewState.coachName,
                coachFocus = viewState.coachFocus,
                coachPhotoUrl = viewState.coachPhotoUrl
            )
            CoachAboutText(aboutText = viewState.about)
            JaldaLinSection(onTips = viewState.onTipClick, onLearnMore = viewState.onLearnMoreClick)
            ChangeCoachButton(
                selectedForUnfollow = viewState.isChangeRequestSubmitted,
                onSelectedForUnfollowChange = { changeSheetVisibility(coroutineScope, sheetState, true) }
            )
        }
    }

    // The sheet stays in composition while it is shown or still animating
    if (sheetState.isVisible || sheetState.targetValue != SheetValue.Hidden) {
        // onDismissRequest fires when the user dismisses the sheet from outside its buttons; it
        // routes through the same hide call as cancel.
        ModalBottomSheet(
            onDismissRequest = {
                changeSheetVisibility(coroutineScope, sheetState, false)
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = LocalAppColors.current.backgroundPrimary,
            dragHandle = null
        ) {
            // On submit, the confirmation is reported first and the hide is only launched. The
            // callback therefore doesn't wait for the close animation.
            ChangeCoachPopup(
                onSubmit = {
                    viewState.onChangeCoachConfirmed()
                    changeSheetVisibility(coroutineScope, sheetState, false)
                },
                onDismiss = {
                    changeSheetVisibility(coroutineScope, sheetState, false)
                }
            )
        }
    }

    // Every ON_RESUME, including the first one after the screen opens, calls onScreenResumed, so
    // the view state can refresh whenever the user returns.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewState.onScreenResumed()
        }
    }

    // The collector restarts only when a different flow instance is passed. A null flow collects
    // nothing.
    LaunchedEffect(effectFlow) {
        // flowWithLifecycle runs the collection only while the lifecycle is at least STARTED and
        // cancels it below that. Null effects and any other effect types fall through to the no-op
        // branch.
        effectFlow?.flowWithLifecycle(lifecycle)?.collect { effect ->
            when (effect) {
                is ViewEffect.ChangeRequestSubmitted -> snackbarHostState.show(submittedMessage)
                is ViewEffect.Error -> snackbarHostState.show(unknownErrorText)
                else -> Unit
            }
        }
    }
}

/**
 * show() and hide() suspend until their animation finishes, which is why they run in a launched
 * coroutine instead of in a click handler. The returned Job lets a caller wait or cancel, though
 * the callers in this code ignore it.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun changeSheetVisibility(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    isVisible: Boolean
): Job = coroutineScope.launch {
    if (isVisible) sheetState.show() else sheetState.hide()
}

/**
 * Tipping card: a row with an icon, a title and a pill-shaped tip button, above an inner panel
 * with a description and a learn-more link. Its colors and type come from ThemeAccessors instead
 * of the composition locals used elsewhere in this code.
 */
@Composable
fun JaldaLinSection(
    onTips: () -> Unit,
    onLearnMore: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .background(ThemeAccessors.colors.backgroundPrimary, RoundedCornerShape(16.dp))
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.ic_heart_message),
                contentDescription = null,
                modifier = Modifier
                    .background(ThemeAccessors.colors.backgroundSecondary, CircleShape)
                    .padding(8.dp)
            )

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) gives the title all leftover row width, which keeps the tip pill at its
            // natural size against the end edge.
            Text(
                text = stringResource(R.string.tip_coach_title_enjoy_your_coaching),
                modifier = Modifier
                    .weight(1f)
                    .testTag("coach_profile_tips_title"),
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.headlineSmall
            )

            // Modifier order matters here: padding(start) leaves a gap outside the pill, clip then
            // background paint the rounded pill, and the inner padding sizes the label inside it.
            Text(
                text = stringResource(R.string.tip_coach_button_tip_now),
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(ThemeAccessors.colors.buttonPrimary)
                    .padding(horizontal = 12.dp, vertical = 9.dp)
                    .clickable(onClick = onTips)
                    .testTag("coach_profile_tips_button"),
                color = ThemeAccessors.colors.textOnPrimary,
                style = ThemeAccessors.typography.labelLarge
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeAccessors.colors.backgroundSecondary, RoundedCornerShape(12.dp))
                .padding(12.dp)
        ) {
            // The number passed here is a format argument that the string resource itself places
            // into the text.
            Text(
                text = stringResource(R.string.tip_coach_description_tip_goes_directly_to_the_coach, 100),
                modifier = Modifier.testTag("coach_profile_tips_description"),
                color = ThemeAccessors.colors.textSecondary,
                style = ThemeAccessors.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Only the link text itself is clickable; the rest of the inner panel isn't.
            Text(
                text = stringResource(R.string.tip_coach_learn_more),
                modifier = Modifier
                    .clickable(onClick = onLearnMore)
                    .testTag("coach_profile_tips_learn_more_button"),
                color = ThemeAccessors.colors.textLink,
                style = ThemeAccessors.typography.bodyMedium
            )
        }
    }
}

/**
 * Centered header with a round photo, the coach name, a fixed position label and the coach's focus
 * text, on a background rounded only at the bottom corners.
 */
@Composable
fun CoachProfileHeader(
    coachName: String,
    coachFocus: String,
    coachPhotoUrl: String
) {
    Column(
        modifier = Modifier.background(
            LocalAppColors.current.backgroundPrimary,
            RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp)
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The request is rebuilt from the URL on each composition, and crossfade fades the image
        // in once it has loaded.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(coachPhotoUrl)
            .crossfade(true)
            .build()
        // Crop combined with the circular clip fills the whole 80dp circle, cutting off the edges
        // of any non-square photo.
        Image(
            painter = rememberAsyncImagePainter(imageRequest),
            contentDescription = "Profile Picture",
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .testTag("coach_profile_image"),
            contentScale = ContentScale.Crop
        )

        Text(
            text = coachName,
            modifier = Modifier
                .testTag("coach_profile_name")
                .fillMaxWidth()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleLarge
        )

        // The position label comes from a string resource, so it reads the same for every coach.
        Text(
            text = stringResource(R.string.coach_profile_position),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium
        )

        // The focus text uses 40dp side padding, twice the name's 20dp, so long text wraps into a
        // narrower centered block.
        Text(
            text = coachFocus,
            modifier = Modifier
                .testTag("coach_profile_focus")
                .fillMaxWidth()
                .padding(start = 40.dp, top = 14.dp, end = 40.dp),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headlineSmall
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}
