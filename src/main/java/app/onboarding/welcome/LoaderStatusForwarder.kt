package app.onboarding.welcome

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import app.redux.ActionDispatcher

/**
 * Sends loader status click events via the event sink.
 */
internal class LoaderStatusForwarder(
    private val eventSink: ActionDispatcher,
) {
    /** Dispatches the provided loader status click event. */
    suspend fun forward(status: AuthLoaderStatus) {
        // The status is forwarded as given, including INVISIBLE. Unlike LoaderTimingCollector,
        // nothing is filtered here.
        eventSink.dispatch(
            OnboardingAction.WelcomeScreenLoaderClicked(
                loaderState = status,
            )
        )
    }
}
