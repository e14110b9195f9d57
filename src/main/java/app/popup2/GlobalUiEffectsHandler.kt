/*
 * Collects effects from the home state holder's dispatcher and renders the latest one. Snackbar
 * effects become a SnackbarEffect on the given popup host, and update effects call the startUpdate
 * or showAppUpdateSnackBar callbacks. The flow is built once and read through collectAsState, so
 * the composable holds only the most recent wrapped effect and recomposes when a new one arrives.
 * Each branch passes the wrapper on, as timeStamp or as a LaunchedEffect key, so a new emission
 * counts as a new event. Effects of any other type show nothing.
 */
package app.popup2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.factories3.IconSnackbar
import app.factories3.TextSnackbar
import redux.UiEffect
import app.factories3.UiEffectIdentity
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import home.HomeStateHolder
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

@Composable
fun GlobalUiEffectsHandler(
    popupHostState: PopupHostState,
    startUpdate: (UpdateType) -> Unit,
    showAppUpdateSnackBar: () -> Unit,
) {
    val stateHolder = HomeStateHolder.stateHolder.current

    // Only UI effects pass; each one is wrapped so that equal effects still count as new ones
    val uiEffectsFlow = remember {
        stateHolder.uiEffectDispatcher.effects.asSharedFlow()
            .filterIsInstance<UiEffect>()
            .map { UiEffectIdentity(effect = it) }
    }
    // Starts with a null effect, which matches no branch below, so nothing appears before the
    // first emission.
    val effectIdentity = uiEffectsFlow.collectAsState(initial = UiEffectIdentity(effect = null))

    when (val currentEffect = effectIdentity.value.effect) {
        is TextSnackbar -> {
            SnackbarEffect(
                popupHostState = popupHostState,
                title = currentEffect.title,
                iconRes = currentEffect.icon,
                description = currentEffect.description,
                action = currentEffect.action,
                timeStamp = effectIdentity.value,
                onActionPerformed = { currentEffect.onActionPerformed.invoke() },
            )
        }
        is IconSnackbar -> {
            // Unlike TextSnackbar, title and description arrive as resource ids resolved here; a
            // null id stays null, and no action is passed.
            SnackbarEffect(
                popupHostState = popupHostState,
                title = currentEffect.titleRes?.let { stringResource(it) },
                iconRes = currentEffect.iconRes,
                description = currentEffect.descriptionRes?.let { stringResource(it) },
                timeStamp = effectIdentity.value,
                onActionPerformed = { currentEffect.onActionPerformed.invoke() },
            )
        }
        is GlobalUiEffect.StartUpdate -> {
            // Keyed on the wrapper, so startUpdate runs once per emission and not again on plain
            // recomposition.
            LaunchedEffect(effectIdentity.value) {
                startUpdate(currentEffect.updateType)
            }
        }
        is GlobalUiEffect.UpdateDownloaded -> {
            LaunchedEffect(effectIdentity.value) {
                showAppUpdateSnackBar()
            }
        }
    }
}
