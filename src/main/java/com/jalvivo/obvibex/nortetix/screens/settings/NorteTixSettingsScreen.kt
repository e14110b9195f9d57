/*
 * Renders the loaded settings screen and drives two confirmation bottom sheets whose visibility
 * lives in remembered Boolean states. SettingsContent owns those states and one coroutine scope.
 * NorteTixSettingsScreenEventEffect receives both states while it collects uiEffect, and
 * SettingsToggleBottomSheet reads and clears them. Every sheet callback hides its sheet first and
 * then launches the matching ActionFlow action in the shared scope, so the suspend callback runs
 * outside composition.
 */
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
import app.compose.settings.SettingsScreenContent
import app.compose.settings.SettingsTopBarContent
import androidx.compose.foundation.layout.PaddingValues
import ui.plan.ProgramEquipmentSwitchConfirmation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun SettingsContent(
    state: SettingsViewState.Loaded,
    uiEffect: UiEffectIdentity<ProgramEquipmentSwitchConfirmation>,
) {
    // One scope is shared by the header, the content and both sheets, so actions launched from
    // them are cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()
    // remember keeps the flags across recompositions; errorSheetVisible drives the equipment sheet
    // and infoSheetVisible drives the place sheet below.
    val errorSheetVisible = remember { mutableStateOf(false) }
    val infoSheetVisible = remember { mutableStateOf(false) }

    PopupHost(hostState = rememberPopupHostState())

    ContentContainer(
        header = {
            SettingsTopBarContent(
                settings = state,
                scope = scope,
            )
        },
        content = {
            SettingsScreenContent(
                settings = state,
                scope = scope,
                contentPadding = PaddingValues(),
            )
        },
    )

    // Keyed on uiEffect, so the collector restarts only when a different identity is passed, not
    // on every recomposition.
    LaunchedEffect(uiEffect) {
        NorteTixSettingsScreenEventEffect(
            eventFlow = uiEffect,
            errorVisible = errorSheetVisible,
            infoVisible = infoSheetVisible,
        )
    }

    // Without program settings no sheets are drawn, but the effect above is already launched and
    // may still set the flags.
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
    // A dismiss request hides the sheet and reports it through onCancelClick, unlike the dialog's
    // own cancel button.
    BottomSheet(
        visible = sheetVisible.value,
        onDismissRequest = {
            sheetVisible.value = false
            scope.launch {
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
                    // The flag is cleared before launching, so the sheet closes at once even if
                    // the action suspends for a long time.
                    onConfirmClick.action(true)
                }
            },
            onCancelClick = {
                sheetVisible.value = false
                scope.launch {
                    onConfirmClick.action(false)
                }
            },
        )
    }
}
