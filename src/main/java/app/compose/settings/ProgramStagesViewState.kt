/*
 * Current stage number, optional next two stages and a next-stage click action.
 */
package app.compose.settings

import actions.ActionFlow

data class ProgramStagesViewState(
    val currentStage: Int,
    val nextStage: Int?,
    val afterNextStage: Int?,
    val nextStageClick: ActionFlow<suspend () -> Unit>,
)
