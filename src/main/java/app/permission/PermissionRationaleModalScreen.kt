/*
 * Shows the permission rationale modal for the view model. The outer composable locks onto the
 * first Loaded state and passes it on, along with the latest UI effect, to the content. The
 * content draws a modal with primary and secondary buttons, and it adds a snackbar when the effect
 * is ShowGoToSettingsSnackbar. Each action launches a small suspend helper in the composition's
 * coroutine scope, and that helper calls the matching action held in the state.
 */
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
import androidx.compose.ui.res.painterResource

@Composable
fun PermissionRationaleModalScreen(
    viewModel: PermissionRationaleViewModel,
) {
    // Keeps the first loaded state, later states don't replace it
    val lastLoadedState = remember { mutableStateOf<Loaded?>(null) }
    // Re-read on every recomposition, so each new emission reaches the check below.
    val state = viewModel.stateFlow.collectAsState().value
    // Set only once. Later Loaded states, even with different resource ids, are ignored, and
    // non-Loaded states seen first are skipped.
    if (lastLoadedState.value == null && state is Loaded) {
        lastLoadedState.value = state
    }
    val viewState = lastLoadedState.value
    // Nothing is drawn until a Loaded state has arrived.
    if (viewState is Loaded) {
        // Effects start as null before the first emission, so no snackbar is shown at first.
        PermissionRationaleModalScreenContent(
            viewState = viewState,
            uiEffect = viewModel.uiEffectsProvider.effects().collectAsState(initial = null).value,
        )
    }
}

@Composable
fun PermissionRationaleModalScreenContent(
    viewState: Loaded,
    uiEffect: UiEffect?,
) {
    // Click coroutines belong to this composition and are cancelled when it leaves.
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    // The host must be in the composition for the snackbar below to appear.
    PopupHost(hostState = popupHostState)

    // The snackbar appears only while the latest effect is this type, and the effect key is passed
    // as the timestamp.
    if (uiEffect is PermissionAction.ShowGoToSettingsSnackbar) {
        // Each callback is remembered on scope and state, so a new lambda is built only when
        // either of them changes.
        SnackbarEffect(
            popupHostState = popupHostState,
            title = stringResource(R.string.permission_is_needed_title),
            description = stringResource(viewState.snackBarDescriptionResId),
            action = stringResource(viewState.snackBarActionResId),
            onActionPerformed = remember(
                coroutineScope,
                viewState
            ) { { coroutineScope.launch { firstClickCoroutine(viewState) } } },
            timeStamp = uiEffect.key,
        )
    }

    // Primary runs requestProps.onClick, secondary runs cancelProps.onClick, and both are always
    // enabled.
    ModalTemplateWithSubtitle(
        title = stringResource(viewState.titleResId),
        subtitle = stringResource(viewState.descriptionResId),
        icon = painterResource(viewState.iconResId),
        primaryAction = ModalTemplateAction(
            text = stringResource(viewState.requestProps.textResId),
            enabled = true,
            onClick = remember(
                coroutineScope,
                viewState
            ) { { coroutineScope.launch { secondClickCoroutine(viewState) } } },
        ),
        secondaryAction = ModalTemplateAction(
            text = stringResource(viewState.cancelProps.textResId),
            enabled = true,
            onClick = remember(
                coroutineScope,
                viewState
            ) { { coroutineScope.launch { thirdClickCoroutine(viewState) } } },
        ),
    )
}
