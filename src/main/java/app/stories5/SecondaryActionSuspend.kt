/*
 * Runs the given button's click action, suspending until it returns its result.
 */
package app.stories5

import app.nortetix.stories.NorteTixStoriesButtonProps

internal suspend fun SecondaryActionSuspend(button: NorteTixStoriesButtonProps): Any =
    button.onClick.action()
