/*
 * Holds the label, enabled flag and click action for the stories' primary button.
 */
package app.codelab.stories

import actions.ActionFlow

internal data class CodelabStoriesButtonProps(
    val text: String,
    val onClick: ActionFlow<suspend () -> Unit>,
    val isEnabled: Boolean = true,
)
