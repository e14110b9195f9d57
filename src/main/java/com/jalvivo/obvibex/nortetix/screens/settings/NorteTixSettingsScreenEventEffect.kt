/*
 * Turns a one-off confirmation effect into dialog visibility. The equipment-switch confirmation
 * raises errorVisible and the place-switch confirmation raises infoVisible. This function only
 * ever sets flags to true.
 */
package com.jalvivo.obvibex.nortetix.screens.settings

import androidx.compose.runtime.MutableState
import app.factories3.UiEffectIdentity
import ui.plan.ProgramEquipmentSwitchConfirmation

internal suspend fun NorteTixSettingsScreenEventEffect(
    eventFlow: UiEffectIdentity<ProgramEquipmentSwitchConfirmation>,
    errorVisible: MutableState<Boolean>,
    infoVisible: MutableState<Boolean>
) {
    // Shows the confirmation dialog matching the received effect
    when (eventFlow.effect) {
        is ProgramEquipmentSwitchConfirmation.ShowProgramEquipmentSwitchConfirmation -> errorVisible.value =
            true
        is ProgramEquipmentSwitchConfirmation.ShowProgramPlaceSwitchConfirmation -> infoVisible.value =
            true
        // With no effect present, both flags keep their current values.
        null -> Unit
    }
}
