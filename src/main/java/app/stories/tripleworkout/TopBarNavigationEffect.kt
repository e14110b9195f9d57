/*
 * Suspends while it runs the given stories button's own click action.
 */
package app.stories.tripleworkout

import app.nortetix.stories.NorteTixStoriesButtonProps as StoriesButton

class TopBarNavigationEffect(
    private val button: StoriesButton
) {
    suspend operator fun invoke() = button.onClick.action()
}
