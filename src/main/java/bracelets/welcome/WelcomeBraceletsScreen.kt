/*
 * Renders the bracelet welcome screen from a view-state holder and routes every user action to
 * caller-supplied callbacks. WelcomeBraceletsContent reads the login flag once per composition and
 * uses it for two things: SendAnalytics reports the login status, and SetUpOrLoginButtons picks
 * which buttons to show. Title, subtitle and image come from resource ids in the view state. A
 * popup host and the permission rationale share one popup state and coroutine scope, so rationale
 * messages appear in that host.
 */
package bracelets.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import buttons.SecondaryButton
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.workoutme.R
import common.mirror
import androidx.compose.ui.res.stringResource
import app.permission.compose.showPermissionRationale as PermissionRationaleBandSnackBar
import app.theme.colorsLocal as LocalColor
import bracelets.welcome.WelcomeBraceletsViewState as BraceletActivationState
import app.theme.typographyLocal as LocalTypography

/**
 * Stateless screen body: it holds no state of its own beyond the scroll and popup states it
 * remembers, so all navigation and permission handling lives in the callbacks the caller passes
 * in.
 */
@Composable
internal fun WelcomeBraceletsContent(
    state: State<BraceletActivationState>,
    permissionState: State<redux.UiEffect?>,
    onPermissionRationaleAccept: () -> Unit,
    onPermissionRationaleDecline: () -> Unit,
    onPermissionRationaleDismiss: () -> Unit,
    onPermissionRationaleOpenSettings: () -> Unit,
    onPermissionRationaleRetry: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSetUpClick: () -> Unit,
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onCloseClick: () -> Unit,
    onChange: (BraceletLoginState) -> Unit,
) {
    // Read once so the analytics report, the metric badge and the button choice all see the same
    // login value during this composition.
    val isAuthenticated = state.value.isLoggedIn
    val scope = rememberCoroutineScope()
    val popupState = rememberPopupHostState()
    // Keyed on the login flag, so it reports on first composition and again each time the flag
    // flips, not on every recomposition.
    SendAnalytics(isAuthenticated, onChange, state.value.activationSource)
    // Declared before the rationale call, and both use the same popupState, so anything the
    // rationale shows is displayed by this host.
    PopupHost(hostState = popupState)
    // Gets the shared scope so it can show popups from the permission effect outside composition,
    // and forwards the five rationale callbacks unchanged.
    PermissionRationaleBandSnackBar(
        permissionState,
        scope,
        popupState,
        onPermissionRationaleAccept,
        onPermissionRationaleDecline,
        onPermissionRationaleDismiss,
        onPermissionRationaleOpenSettings,
        onPermissionRationaleRetry,
    )
    // The top bar receives the whole state holder rather than single fields, so it reads what it
    // needs itself.
    Scaffold(
        topBar = {
            WelcomeBraceletsTopBar(
                state = state,
                onBackClick = onBackClick,
                onHelpClick = onHelpClick,
            )
        },
        containerColor = LocalColor.current.background,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = 20.dp)
                .fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = state.value.titleResId),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .testTag("textTitleMeBand"),
                color = LocalColor.current.textPrimary,
                style = LocalTypography.current.titleSmall,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = state.value.subtitleResId),
                modifier = Modifier.testTag("textDescriptionMeBand"),
                color = LocalColor.current.textSecondary,
                style = LocalTypography.current.subheadlineMedium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(32.dp))

            Box {
                // The image is cropped to the full width and clipped to 16dp corners; when
                // autoMirrorImage is set it is flipped through mirror(), otherwise an empty
                // Modifier is chained so the modifier order stays the same.
                Image(
                    painter = painterResource(id = state.value.imageResId),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .testTag("imageMeBand")
                        .then(if (state.value.autoMirrorImage) Modifier.mirror() else Modifier),
                    contentScale = ContentScale.Crop
                )

                // The badge sits over the image's top-start corner and only shows for logged-in
                // users whose view state shows the metrics (hidden for right-to-left layouts).
                if (isAuthenticated && state.value.shouldShowFTMetrics)
                    MetricCards(Modifier.align(Alignment.TopStart))
            }

            Spacer(modifier = Modifier.weight(1f))
            // A logged-in user sees the set-up button; anyone else sees create-account and login,
            // because enabled carries the login flag.
            SetUpOrLoginButtons(
                enabled = isAuthenticated,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 12.dp, bottom = 32.dp),
                onCreateAccountClick = onCreateAccountClick,
                onLoginClick = onLoginClick,
                onSetUpClick = onSetUpClick
            )

        }
    }
    // System back goes to the same callback as the top bar's back action, so both paths leave the
    // screen the same way.
    BackHandler { onBackClick() }
}

// Reports once per login status whether the user can set up the bracelet or has to log in first.
@Composable
internal fun SendAnalytics(
    enabled: Boolean,
    onChange: (BraceletLoginState) -> Unit,
    source: BraceletActivationSource
) {
    // The source is read only when the effect starts, so if the source changes while the login
    // flag stays the same, nothing new is reported. Example: false then true sends NeedToLogin and
    // then LoggedIn, each once.
    LaunchedEffect(enabled) {
        if (enabled)
            onChange(BraceletLoginState.LoggedIn(source))
        else
            onChange(BraceletLoginState.NeedToLogin(source))
    }
}

/**
 * Despite its name, enabled chooses between the two button layouts instead of disabling buttons.
 */
@Composable
fun SetUpOrLoginButtons(
    enabled: Boolean,
    modifier: Modifier,
    onCreateAccountClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSetUpClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        if (enabled) {
            Spacer(modifier = Modifier.height(60.dp))
            // This button has the same test tag as the create-account button, so tests find the
            // main button with one tag whichever layout is showing.
            ButtonIcon(
                onClick = onSetUpClick,
                modifier = Modifier.testTag("mainBandButton"),
                text = stringResource(id = R.string.ft_set_up_now)
            )
        } else {
            ButtonIcon(
                onClick = onCreateAccountClick,
                modifier = Modifier.testTag("mainBandButton"),
                text = stringResource(id = R.string.onboarding_create_account)
            )
            // The secondary login button sits 12dp below the main button and exists only in the
            // logged-out layout.
            Spacer(modifier = Modifier.height(12.dp))
            SecondaryButton(
                onClick = onLoginClick,
                modifier = Modifier.testTag("secondaryBandButton"),
                text = stringResource(id = R.string.profile_login),
            )
        }
    }
}
