/*
 * Holds the data for a goal section: resource ids, a converted target weight, and two click action
 * flows.
 */
package app.nortetix.calendar

import actions.ActionFlow

internal data class UserGoalProps(
    val mainGoalTitleRes: Int,
    val targetWeightConverted: Int,
    val targetWeightTemplate: Int,
    val mainGoalClicked: ActionFlow<suspend () -> Unit>,

    val targetWeightClicked: ActionFlow<suspend () -> Unit>,

    )
