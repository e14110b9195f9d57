package app.ui.effects

import redux.UiEffect

/**
 * Shows or hides the screen's progress indicator while a request runs.
 */
data class ProgressEffect(val isProgress: Boolean) : UiEffect
