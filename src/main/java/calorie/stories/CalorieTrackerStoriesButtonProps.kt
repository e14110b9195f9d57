package calorie.stories

import actions.ActionFlow

/**
 * Holds a button's label and the suspending action it runs.
 */
data class CalorieTrackerStoriesButtonProps(
  val text: String,
  val onClick: ActionFlow<suspend () -> Unit>
)
