/*
 * Renders the downgrade-subscription flow from a view state. An Empty state triggers its load
 * action, and a Loaded state shows the toolbar, body and a fullscreen loader. Each user gesture is
 * routed into the state's suspend actions through a composition-scoped coroutine scope. A popup
 * host is composed in both cases so a network error effect can surface a snackbar.
 */
package app.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.DowngradeSubscriptionViewState.Empty
import app.dashboard.DowngradeSubscriptionViewState.Loaded
import app.error3.NetworkError
import app.factories3.UiEffectIdentity
import app.loader.FullscreenLoader
import app.theme.LocaleTheme
import app.ui.buttons.ButtonIcon
import app.ui.buttons.pulseEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.designsystem.organism.Toolbar
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
@Suppress("LongMethod")
fun DowngradeSubscriptionScreen(
    viewState: DowngradeSubscriptionViewState,
    uiEffectIdentity: UiEffectIdentity<NetworkError>,
) {
    // The Empty branch keys LaunchedEffect on the state itself, so the load runs again only when
    // an unequal Empty arrives; a null load or action does nothing and the screen stays blank.
    when (viewState) {
        is Empty -> LaunchedEffect(viewState) {
            viewState.load?.action?.invoke()
        }
        is Loaded -> DowngradeSubscriptionContent(viewState)
    }

    // Composed for both states, so the snackbar can appear over the blank screen as well as the
    // content.
    val popupState = rememberPopupHostState()
    PopupHost(hostState = popupState)

    // Only the internet error raises a snackbar here; any other NetworkError value shows nothing
    // from this screen.
    if (uiEffectIdentity.effect == NetworkError.InternetError) {
        SnackbarEffect(
            popupHostState = popupState,
            title = stringResource(id = R.string.error_no_internet_title),
            description = stringResource(id = R.string.premium_pack_measurements_internet_error_subtitle),
            iconRes = R.drawable.ic_internet_error,
            timeStamp = uiEffectIdentity.timeStamp,
        )
    }
}

@Composable
fun DowngradeSubscriptionContent(state: Loaded) {
    // Click callbacks don't suspend, so this scope launches the suspend actions; it is cancelled
    // when the content leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, screenViewed fires once per entry into composition, so later Loaded states
    // with new prices or loader flags don't report the view again.
    LaunchedEffect(key1 = Unit) {
        state.screenViewed.action()
    }

    ContentContainer(
        header = {
            Toolbar(
                title = stringResource(id = R.string.downgrade_subscription_screen_title),
                onLeftClick = {
                    coroutineScope.launch {
                        state.closeClicked.action()
                    }
                },
            )
        },
        content = {
            DowngradeSubscriptionBody(
                state = state,
                purchaseClick = { coroutineScope.launch { state.downgradeClicked.action() } },
                finishCancelling = { coroutineScope.launch { state.onFinishCancelling.action() } },
                termsPrivacyPolicyClick = {
                    coroutineScope.launch { state.policyClicked.action(it) }
                },
            )
        },
    )

    // Placed after the container so it draws over the content.
    FullscreenLoader(visible = state.showLoader)
}

@Composable
fun DowngradeButton(
    modifier: Modifier,
    purchaseClick: () -> Unit,
) {
    ButtonIcon(
        text = stringResource(id = R.string.downgrade_action),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                top = 10.dp,
                end = 20.dp,
            )
            .pulseEffect(color = LocaleTheme.colors.pulse.value.toLong()),
        onClick = purchaseClick,
    )
}
