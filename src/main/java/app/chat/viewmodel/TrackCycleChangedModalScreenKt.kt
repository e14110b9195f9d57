/*
 * Renders the dialog view model's state as a modal with title, icon, subtitle and one
 * always-enabled primary action.
 */
@file:JvmName("TrackCycleChangedModalScreenKt")

package app.chat.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import kotlinx.coroutines.launch

@Composable
internal fun TrackCycleChangedModalScreen(
    viewModel: DialogViewModel,
) {
    val coroutineScope = rememberCoroutineScope()
    // Each emission of the view model's state flow recomposes the modal.
    val state = viewModel.stateFlow.collectAsState().value
    ModalTemplateWithSubtitle(
        title = state.title,
        icon = painterResource(id = state.iconResId),
        subtitle = state.message,
        primaryAction = ModalTemplateAction(
            text = state.primaryButtonText,
            onClick = {
                coroutineScope.launch {
                    // Runs in the composition's coroutine scope and uses the action from the state
                    // read at the last composition.
                    state.primaryButtonClick.action()
                }
            },
            enabled = true,
        ),
    )
}
