/*
 * UI effect with one case, showing the screen sharing tooltip.
 */
package app.workout.actions

import redux.UiEffect

sealed interface TooltipAction : UiEffect {
    data object ShowScreenSharingTooltip : TooltipAction
}
