/*
 * Draws the scale chats consent screen from a view state of callbacks, an error effect and the
 * source that opened it. The screen reports itself viewed, turns an error effect into a snackbar,
 * and reports which error popup was shown. The top bar and the content get the same coroutine
 * scope and view state, and the snackbars go through one popup host state.
 */
package scale.chats.consent

import androidx.compose.foundation.clickable
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.error.ErrorEffect
import app.factories3.UiEffectIdentity
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import com.jalvivo.workoutme.R

/**
 * The scale chats consent screen: the back top bar (MANAGE only), the consent text and its two
 * buttons. Reports itself viewed with its [source] once, and shows an error effect as a snackbar,
 * reporting the no-internet or the other error popup viewed.
 */
@Composable
fun ScaleChatsConsentScreen(
    viewState: ScaleChatsConsentViewState,
    uiEffectState: UiEffectIdentity<ErrorEffect>,
    source: ScaleChatsConsentSource,
) {
    // Created once here and handed to both the top bar and the content, so their click handlers
    // can launch the view state's suspend callbacks.
    val scope = rememberCoroutineScope()
    // Shared by both SnackbarEffect branches, which post into it, and by PopupHost below, which
    // draws what they post.
    val popupHostState = rememberPopupHostState()
    // Keyed on source, so the viewed callback runs again only when source changes, not on each
    // recomposition.
    LaunchedEffect(source) { viewState.screenViewed.action(source) }

    // A null effect draws nothing. NoInternetConnection gets its own message, and every other
    // ErrorEffect falls to the generic error message.
    when (uiEffectState.effect) {
        null -> {}
        ErrorEffect.NoInternetConnection -> {
            SnackbarEffect(popupHostState = popupHostState, title = stringResource(R.string.scale_chat_consent_no_internet), timeStamp = uiEffectState.timeStamp)
            // Keyed on uiEffectState, so the popup report runs again only when that value changes.
            LaunchedEffect(uiEffectState) { viewState.noInternetPopupViewed.action() }
        }
        else -> {
            SnackbarEffect(popupHostState = popupHostState, title = stringResource(R.string.scale_chat_consent_error), timeStamp = uiEffectState.timeStamp)
            LaunchedEffect(uiEffectState) { viewState.errorPopupViewed.action() }
        }
    }

    Scaffold(topBar = { BackButtonComposable(source, scope, viewState) }) { paddingValues ->
        ConsentScreenContent(paddingValues, scope, viewState, source)
    }
    PopupHost(popupHostState)
}

/** The consent description, ending in the privacy policy link, which [onClick] opens. */
@Composable
fun PrivacyPolicyText(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val link = stringResource(R.string.scale_chat_consent_privacy_policy)
    // The clickable modifier covers the whole Text, so a tap anywhere on the description calls
    // onClick, not only a tap on the underlined link.
    val text = buildAnnotatedString {
        append(stringResource(R.string.scale_chat_consent_description))
        append(" ")
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(link) }
    }
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.body,
    )
}
