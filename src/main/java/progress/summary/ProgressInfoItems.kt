package progress.summary

import androidx.compose.runtime.Composable

/**
 * The items under the discipline description. Nothing gives their content, so none are drawn.
 */
@Composable
internal fun DisciplineInfoItems() = Unit

/**
 * The items under the goal description. Nothing gives their content, so none are drawn.
 */
@Composable
internal fun GoalInfoItems() = Unit
