/*
 * Wraps one button's props so that invoking it runs that button's click action.
 */
package app.stories3

import app.nortetix.stories.NorteTixStoriesButtonProps
import kotlinx.coroutines.CoroutineScope

internal class ButtonClickAction(
    private val button: NorteTixStoriesButtonProps,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        button.onClick.action()
    }
}
