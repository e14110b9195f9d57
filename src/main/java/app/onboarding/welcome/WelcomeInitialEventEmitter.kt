package app.onboarding.welcome

import auth.events.NewWelcomeScreenViewed
import app.redux.ActionDispatcher

/**
 * Sends the welcome screen viewed event.
 */
internal class WelcomeInitialEventEmitter(
    private val eventSink: ActionDispatcher,
) {
    /** Dispatches the welcome screen viewed event. */
    suspend fun emit() {
        // Each call sends the event again, so repeated calls produce duplicate views.
        eventSink.dispatch(NewWelcomeScreenViewed)
    }
}
