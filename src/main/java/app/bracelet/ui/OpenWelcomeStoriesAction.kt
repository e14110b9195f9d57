/*
 * Each invocation dispatches a new OpenStories action with source MY_BAND to the held
 * SleepViewModel.
 */
package app.bracelet.ui

import analytics.bracelet.WelvoNorStoriesAction
import com.jalvivo.obvibex.domainbracelets.model.WelvoNorStoriesSource

class OpenWelcomeStoriesAction(private val receiver: SleepViewModel) : () -> Unit {
    override fun invoke() = receiver.dispatch(
        WelvoNorStoriesAction.OpenStories(WelvoNorStoriesSource.MY_BAND)
    )
}
