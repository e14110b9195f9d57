package com.jalvivo.obvibex.nortetix.screens.settings

import actions.ActionFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.designsystem.bottomsheet.BottomSheet
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import app.factories3.UiEffectIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun SettingsContent(
    state: SettingsViewState.Loaded,
    uiEffect: UiEffectIdentity?,
) {
    // Actions launched here are cancelled when SettingsContent leaves composition.
    val scope = rememberCoroutineScope()
    // The effect sets these flags to true; each sheet sets its own flag back to false when it
    // closes.
    val errorSheetVisible = remember { mutableStateOf(false) }
    val infoSheetVisible = remember { mutableStateOf(false) }

    PopupHost(hostState = rememberPopupHostState())

    ContentContainer(
        topBar = {
            SettingsTopBarContent(
                title = state.programName,
                backClick = { scope.launch { state.backClick.action() } },
                restartClick = { scope.launch { state.restartClick.action() } },
            )
        },
        content = {
            SettingsScreenContent(
                state = state,
                onBackClick = { scope.launch { state.backClick.action() } },
            )
        },
    )

    // Re-runs only when a different uiEffect identity arrives; the same identity is not handled
    // twice. The effect opens the sheets by setting their flags.
    LaunchedEffect(uiEffect) {
        NorteTixSettingsScreenEventEffect(
            uiEffect = uiEffect,
            errorSheetVisible = errorSheetVisible,
            infoSheetVisible = infoSheetVisible,
        )
    }

    // Without program settings there is nothing to confirm, so the sheets are skipped. The effect
    // above still runs, since it is registered before this return.
    val settingsViewState = state.settingsViewState ?: return

    SettingsToggleBottomSheet(
        sheetVisible = errorSheetVisible,
        title = settingsViewState.equipmentConfirmationModalTitle,
        description = settingsViewState.equipmentConfirmationDescription,
        onConfirmClick = settingsViewState.switchEquipmentModalConfirmed,
        onCancelClick = settingsViewState.switchEquipmentModalDismissed,
        scope = scope,
    )
    SettingsToggleBottomSheet(
        sheetVisible = infoSheetVisible,
        title = settingsViewState.workoutPlaceConfirmationModalTitle,
        description = settingsViewState.equipmentConfirmationDescription,
        onConfirmClick = settingsViewState.switchPlaceModalConfirmed,
        onCancelClick = settingsViewState.switchPlaceModalDismissed,
        scope = scope,
    )
}

// Asks to confirm a settings toggle; the answer is passed to onConfirmClick, a dismissal to onCancelClick.
@Composable
fun SettingsToggleBottomSheet(
    sheetVisible: MutableState<Boolean>,
    title: String,
    description: String,
    onConfirmClick: ActionFlow<suspend (Boolean) -> Unit>,
    onCancelClick: ActionFlow<suspend () -> Unit>,
    scope: CoroutineScope,
) {
    BottomSheet(
        isVisible = sheetVisible.value,
        onDismiss = {
            sheetVisible.value = false
            scope.launch {
                // The flag is cleared before this suspend call, so the sheet closes even if the
                // action suspends for long or fails.
                onCancelClick.action()
            }
        },
    ) {
        CancelDowngradeLambda(
            title = title,
            description = description,
            onConfirmClick = {
                sheetVisible.value = false
                scope.launch {
                    onConfirmClick.action(true)
                }
            },
            onCancelClick = {
                sheetVisible.value = false
                scope.launch {
                    // Declining inside the sheet reports false to onConfirmClick, while swiping
                    // the sheet away goes to onCancelClick instead.
                    onConfirmClick.action(false)
                }
            },
        )
    }
}
