/*
 * Draws a consent screen for health data processing, but only when the view state is Loaded; any
 * other state draws nothing. The Loaded state supplies callbacks (viewed, agree, skip, third-party
 * and privacy-policy clicks), and the screen runs each one's action() in a coroutine. Local
 * remembered flags control the fullscreen loader and the third-party bottom sheet. Allow or Skip
 * turns the loader on, and a failure effect arriving through uiEffect turns it off and shows a
 * matching snackbar. ThirdPartySolutionsSheet is the content of that sheet and closes it through
 * its onClick.
 */
package consent.screen

import accessibility.accessibilityStringResource
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.LocalContext
import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.components3.NavAction.IconAction
import app.designsystem.bottomsheet.BottomSheet
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import app.consent3.ConsentSendFailure
import app.commonui.elements.HyperlinkText
import kotlinx.coroutines.launch
import app.loader.FullscreenLoader
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.appbar.TitledTopAppBar
import app.factories3.UiEffectIdentity

/**
 * Takes the state to render and a wrapper whose effect field carries an optional send failure from
 * the consent request.
 */
@Composable
internal fun HealthDataAnalyticsConsentScreen(
    viewState: ConsentViewState,
    uiEffect: UiEffectIdentity<ConsentSendFailure>,
) {
    // All remembered state below lives inside the Loaded branch, so it is created when Loaded
    // enters composition and dropped if the state changes to anything else.
    when (viewState) {
        is ConsentViewState.Loaded -> {
            val scope = rememberCoroutineScope()
            val popupHostState = rememberPopupHostState()
            // Drives both the FullscreenLoader and the Skip button's enabled flag. Allow and Skip
            // taps set it true, and only the arrival of a non-null effect sets it back to false.
            val isLoading: MutableState<Boolean> = remember { mutableStateOf(false) }
            // The third-party link sets this true, and either the sheet's dismiss request or its
            // close button sets it false.
            val isThirdPartySolutionsSheetVisible: MutableState<Boolean> = remember { mutableStateOf(false) }
            val scrollState = rememberScrollState()

            // Keyed on Unit, so the viewed action runs once each time the Loaded branch enters
            // composition and is not repeated on recomposition.
            LaunchedEffect(Unit) {
                viewState.viewed.action()
            }

            // Keyed on the wrapper instance, so a new wrapper restarts this block even if it
            // carries the same failure type. A wrapper with a null effect leaves the loader as it
            // is.
            LaunchedEffect(uiEffect) {
                if (uiEffect.effect != null) {
                    isLoading.value = false
                }
            }

            // The same popupHostState is passed to the SnackbarEffect calls further down, which
            // show their messages through this host.
            PopupHost(hostState = popupHostState)

            Box(
                modifier = Modifier
                    .background(LocalColors.current.background),
            ) {
                // The buttons panel is a later sibling in the same Box, aligned to the bottom, so
                // it sits over the lower part of this scrolling column.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 70.dp)
                        .padding(horizontal = 20.dp)
                        .statusBarsPadding()
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.onboarding_consent_health_data_processing_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("consentTitleTestTag"),
                        color = LocalColors.current.textPrimary,
                        textAlign = TextAlign.Start,
                        style = LocalTypography.current.headline,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Each link's visible text maps to a tag. onLinkClick switches on that tag:
                    // "third_party_link" opens the sheet, and any other tag, including
                    // "privacy_policy_link", goes to the privacy policy callback.
                    HyperlinkText(
                        text = stringResource(id = R.string.onboarding_consent_health_data_processing_description),
                        links = mapOf(
                            stringResource(id = R.string.onboarding_consent_health_data_processing_link_third_party) to "third_party_link",
                            stringResource(id = R.string.onboarding_consent_health_data_processing_link_privacy_policy) to "privacy_policy_link"
                        ),
                        modifier = Modifier
                            .testTag("consentDescriptionTestTag")
                            .fillMaxWidth(),
                        style = LocalTypography.current.bodyLarge,
                        linkStyle = LocalTypography.current.bodyLarge.toSpanStyle().copy(
                            color = LocalColors.current.textLink,
                            textDecoration = TextDecoration.Underline,
                        ),
                        onLinkClick = { tag ->
                            when (tag) {
                                "third_party_link" -> scope.launch {
                                    // The sheet flag is set inside the launched coroutine, before
                                    // the click callback runs, so the sheet opens even while that
                                    // action is still suspended.
                                    isThirdPartySolutionsSheetVisible.value = true
                                    viewState.onThirdPartySolutionsClick.action()
                                }
                                else -> scope.launch {
                                    viewState.onPrivacyPolicyClick.action()
                                }
                            }
                        }
                    )
                }
                // The gradient goes from transparent at the top to the solid background at 30% of
                // the panel height, so text scrolling underneath fades out behind the buttons.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                0f to Color.Transparent,
                                0.3f to LocalColors.current.background,
                                1f to LocalColors.current.background,
                            ),
                        )
                        .align(Alignment.BottomCenter),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(vertical = 32.dp)
                            .padding(horizontal = 20.dp)
                            .navigationBarsPadding()
                            .imePadding(),
                    ) {
                        // Remembered inside this Column, so it keeps the time of the last accepted
                        // Allow tap across recompositions; null means no tap has been accepted
                        // yet.
                        val lastTimeClick = remember { mutableStateOf<Long?>(null) }

                        ButtonIcon(
                            text = "Allow",
                            modifier = Modifier
                                .testTag("consentPrimaryButtonTestTag"),
                            onClick = fun() {
                                // Taps within a second of the previous accepted tap are ignored
                                val clickInterval = 1000L
                                val previousTime = lastTimeClick.value

                                // uptimeMillis is monotonic and ignores wall-clock changes.
                                // Example: a tap at 5000 is accepted; a tap at 5800 gives 800, not
                                // more than 1000, and is ignored; a tap at 6001 is accepted. A gap
                                // of exactly 1000 is ignored because the test is strict.
                                val current = SystemClock.uptimeMillis()
                                if (previousTime == null || current - previousTime > clickInterval) {
                                    lastTimeClick.value = current

                                    // The loader turns on before the action is launched, so it
                                    // covers the screen while the agree request runs.
                                    isLoading.value = true
                                    scope.launch {
                                        viewState.onAgreeClick.action()
                                    }
                                }
                            },
                        )

                        // Skip keeps its own timestamp, so its one-second window is independent of
                        // Allow's. It also uses the shared isLoading through enabled, so it stops
                        // responding while the loader is up.
                        val lastTimeClickSec = remember { mutableStateOf<Long?>(null) }
                        IconButton(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .testTag("consentSecondaryButtonTestTag"),
                            text = "Skip",
                            enabled = !isLoading.value,
                            onClick = {
                                val clickInterval = 1000L
                                val previousTime = lastTimeClickSec.value

                                val current = SystemClock.uptimeMillis()
                                if (previousTime == null || current - previousTime > clickInterval) {
                                    // The same debounce as Allow: the time is saved only when a
                                    // tap is accepted, so ignored taps do not extend the window.
                                    lastTimeClickSec.value = current

                                    // Setting loading here also disables this Skip button until an
                                    // effect clears the flag.
                                    isLoading.value = true
                                    scope.launch {
                                        viewState.onSkipClick.action()
                                    }
                                }
                            },
                        )
                    }
                }
            }

            // Chooses the snackbar from the failure type. NoInternetConnection shows a title and
            // icon, SendFailed adds a description, and null or any other value shows nothing. The
            // wrapper itself is passed as timeStamp.
            when (uiEffect.effect) {
                is ConsentSendFailure.NoInternetConnection -> SnackbarEffect(
                    popupHostState,
                    stringResource(id = R.string.error_no_internet_title),
                    R.drawable.ic_internet_error,
                    timeStamp = uiEffect,
                )
                is ConsentSendFailure.SendFailed -> SnackbarEffect(
                    popupHostState,
                    stringResource(id = R.string.consent_send_failed_title),
                    R.drawable.ic_close_fill,
                    stringResource(id = R.string.consent_send_failed_description),
                    timeStamp = uiEffect,
                )
                else -> {}
            }

            // Shown or hidden purely from the remembered flag. A dismiss request clears the flag,
            // and that hides the sheet on the next composition.
            BottomSheet(
                visible = isThirdPartySolutionsSheetVisible.value,
                onDismissRequest = {
                    isThirdPartySolutionsSheetVisible.value = false
                },
            ) {
                // The close button clears the same flag that the dismiss request does, so both
                // ways of closing behave the same.
                ThirdPartySolutionsSheet(
                    onClick = {
                        isThirdPartySolutionsSheetVisible.value = false
                    },
                )
            }

            // Visible exactly while isLoading is true. Allow and Skip set it, and a non-null
            // uiEffect clears it.
            FullscreenLoader(visible = isLoading.value)

            // The safe cast gives null when the composition's context is not an Activity.
            val activity = LocalContext.current as? android.app.Activity
            // Takes over the system back press. When an Activity is present, back runs the same
            // skip action as the Skip button; otherwise the press is consumed and nothing happens.
            BackHandler {
                if (activity != null) {
                    scope.launch {
                        viewState.onSkipClick.action()
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Sheet body: a titled top bar whose close icon calls onClick, followed by the explanatory text.
 * The caller decides what closing means; here it hides the sheet.
 */
@Composable
fun ThirdPartySolutionsSheet(
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .background(LocalColors.current.background),
    ) {
        // Status-bar inset padding keeps the title bar below the status bar when the sheet reaches
        // the top of the screen.
        TitledTopAppBar(
            modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
            title = stringResource(id = R.string.consent_third_party_solutions_title),
            navAction = IconAction(
                icon = painterResource(id = R.drawable.ic_close),
                contentDescription = accessibilityStringResource(R.string.a11y_close),
                onClick = onClick,
                true,
                null,
                null,
                null,
            ),
        )
        // Uneven padding lines the text up with the 20dp side margins used on the main screen and
        // leaves extra space below it.
        Text(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp)
                .testTag("thirdPartyDescription"),
            text = stringResource(id = R.string.consent_third_party_solutions_text),
            color = LocalColors.current.textSecondary,
            style = LocalTypography.current.bodyMedium,
        )
    }
}
