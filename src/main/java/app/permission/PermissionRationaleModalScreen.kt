package app.permission

import actions.ActionFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import app.permission.PermissionRationaleViewState.Loaded
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import redux.UiEffect
import kotlinx.coroutines.launch
import permissions.PermissionAction
import resources.PainterResources

@Composable
fun PermissionRationaleModalScreen(
    viewModel: PermissionRationaleViewModel,
) {
    // Keeps the first loaded state, later states don't replace it
    val lastLoadedState = remember { mutableStateOf<Loaded?>(null) }
    val state = viewModel.state.collectAsState().value
    // Nothing renders until a Loaded state arrives; after that, later Loaded and non-Loaded states
    // are both ignored.
    if (lastLoadedState.value == null && state is Loaded) {
        lastLoadedState.value = state
    }
    val viewState = lastLoadedState.value
    if (viewState is Loaded) {
        PermissionRationaleModalScreenContent(
            viewState = viewState,
            uiEffect = viewModel.uiEffectsProvider.uiEffects().collectAsState(initial = null).value,
        )
    }
}

@Composable
fun PermissionRationaleModalScreenContent(
    viewState: Loaded,
    uiEffect: UiEffect?,
) {
    // Clicks launch in this composition-bound scope, so unfinished actions are cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    PopupHost(hostState = popupHostState)

    // Only the go-to-settings effect shows a snackbar; any other effect, or the initial null,
    // shows nothing.
    if (uiEffect is PermissionAction.ShowGoToSettingsSnackbar) {
        SnackbarEffect(
            hostState = popupHostState,
            title = stringResource(R.string.permission_is_needed_title),
            subtitle = stringResource(viewState.snackbarSubtitleResId),
            actionTitle = stringResource(viewState.snackbarActionResId),
            onActionClick = remember(
                coroutineScope,
                viewState
            ) { { coroutineScope.launch { firstClickCoroutine(viewState) } } },
            key = uiEffect.key,
        )
    }

    // Each click lambda is remembered per scope and view state, so recompositions reuse the same
    // instance unless either changes.
    ModalTemplateWithSubtitle(
        title = stringResource(viewState.titleResId),
        description = stringResource(viewState.descriptionResId),
        thumbnail = PainterResources.painterResource(viewState.imageResId),
        positiveAction = ModalTemplateAction(
            text = stringResource(viewState.positiveButton.textResId),
            isClickable = true,
            onClick = remember(
                coroutineScope,
                viewState
            ) { { coroutineScope.launch { secondClickCoroutine(viewState) } } },
        ),
        negativeAction = ModalTemplateAction(
            text = stringResource(viewState.negativeButton.textResId),
            enabled = true,
            onClick = remember(
                coroutineScope,
                viewState
            ) { { coroutineScope.launch { thirdClickCoroutine(viewState) } } },
        ),
    )
}
