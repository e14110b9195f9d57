/*
 * Groups a stories screen's navigation controls: up to three optional buttons, optional close and
 * back actions, an optional disclaimer and a gradient background flag that defaults to true.
 */
package app.stories.state

import actions.ActionFlow

data class StoriesNavigationProps(
    val primaryButton: StoriesButtonProps?,
    val secondaryButton: StoriesButtonProps?,
    val tertiaryButton: StoriesButtonProps? = null,
    val closeButton: ActionFlow<suspend () -> Unit>?,
    val backButton: ActionFlow<suspend () -> Unit>?,
    val disclaimer: String? = null,
    val showGradientBackground: Boolean = true
)
