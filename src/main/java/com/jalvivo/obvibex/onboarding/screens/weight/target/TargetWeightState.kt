/*
 * Target weight state is either Empty or Loaded, with the normal-range weight bounds as strings
 * and a close action.
 */
package com.jalvivo.obvibex.onboarding.screens.weight.target

import actions.ActionFlow

sealed class TargetWeightState {

    data object Empty : TargetWeightState()

    data class Loaded(
        val normalRangeStartWeight: String,
        val normalRangeEndWeight: String,
        val popupClosed: ActionFlow<suspend () -> Unit>,
    ) : TargetWeightState()
}
