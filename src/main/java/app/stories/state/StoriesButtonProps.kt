/*
 * Describes one stories button: its label, its click action, an enabled flag and an optional
 * action for presses while disabled.
 */
package app.stories.state

import actions.ActionFlow

data class StoriesButtonProps(
    val text: String,
    val onClick: ActionFlow<suspend () -> Unit>,
    val isEnabled: Boolean = true,
    val onPressDisabled: ActionFlow<suspend () -> Unit>? = null
)
