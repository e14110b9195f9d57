package app.ui.effects

import redux.UiEffect

/**
 * Asks the screen to have the user accept the agreement before going on.
 */
data object AgreementRequiredEffect : UiEffect
