/*
 * UI effects asking for confirmation before a program's place or equipment switch; neither effect
 * carries data.
 */
package ui.plan

import redux.UiEffect

sealed class ProgramEquipmentSwitchConfirmation : UiEffect {
    data object ShowProgramPlaceSwitchConfirmation : ProgramEquipmentSwitchConfirmation()

    data object ShowProgramEquipmentSwitchConfirmation : ProgramEquipmentSwitchConfirmation()
}
