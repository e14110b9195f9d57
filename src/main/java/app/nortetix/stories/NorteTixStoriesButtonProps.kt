package app.nortetix.stories

import actions.ActionFlow

/**
 * A button of a training-stories page: its label and the click it runs.
 */
data class NorteTixStoriesButtonProps(
    val text: String,
    val onClick: ActionFlow<suspend () -> Unit>,
)
