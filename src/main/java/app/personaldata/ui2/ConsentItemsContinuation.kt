/*
 * Forwards a toggle change to the consent toggle action held in the given state.
 */
package app.personaldata.ui2

import app.personaldata.ui.OptionsViewState

internal suspend fun ConsentItemsContinuation(state: OptionsViewState, enable: Boolean) {
    state.consentToggle.action(enable)
}
