package bracelets.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.bracelets.screen.welcome.WelcomeBraceletsFragment
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

/**
 * The welcome bracelets fragment's content: the first commit's [WelcomeBraceletsContent] over the
 * view model's state and UI effects, with the fragment's actions in the places the compiled-form
 * content (`challenge/ui/WelcomeScreen.java`, mode 1) gives them: app settings, the location and
 * bluetooth permission refusals, turning location and bluetooth on (the permission rationale's
 * five slots), and the screen's own actions. That compiled form calls view-model members that
 * stand nowhere (createAccount, login, setupMeBand, supportClicked, backClicked, ...); here each
 * sends the bracelet screen event of its name, and set-up goes through the bluetooth check before
 * connecting. The screen viewed is reported by the first commit's LoginStateClickHandler.
 */
@Composable
internal fun WelcomeScreen(fragment: WelcomeBraceletsFragment) {
    val viewModel = fragment.viewModel
    val state = viewModel.state.collectAsState()
    val effects = viewModel.uiEffectsProvider.effects().collectAsState(initial = null)
    val dispatch: (BraceletScreenEvent) -> () -> Unit = { event -> { viewModel.dispatchAction(event) } }
    val checkBluetooth = remember(fragment) { CheckBluetoothAction(fragment) }
    WelcomeBraceletsContent(
        state,
        effects,
        remember(fragment) { OpenAppSettingsAction(fragment) }.let { action -> { action.invoke() } },
        remember(fragment) { LocationPermissionDeniedAction(fragment) }.let { action -> { action.invoke() } },
        remember(fragment) { BluetoothPermissionDeniedAction(fragment) }.let { action -> { action.invoke() } },
        remember(fragment) { CheckPermissionsAction(fragment) },
        checkBluetooth,
        onCreateAccountClick = dispatch(BraceletScreenEvent.CreateAccountClicked),
        onLoginClick = dispatch(BraceletScreenEvent.LoginClicked),
        onSetUpClick = checkBluetooth,
        onContinueClick = { viewModel.onConnectClicked(fromPermissionDialog = false) },
        onSkipClick = { viewModel.onSkipClicked() },
        onBackClick = dispatch(BraceletScreenEvent.BackClicked()),
        onHelpClick = dispatch(BraceletScreenEvent.SupportClicked(ScreenNameSource.CONNECT_BAND)),
        onCloseClick = dispatch(BraceletScreenEvent.CloseHelpScreenClicked),
        onChange = remember(viewModel) { LoginStateClickHandler(viewModel) },
    )
}
