/*
 * Reports how long a loader was on screen. For any visible status it dispatches a viewed action,
 * then view-time actions at three and five seconds, each stamped with the time provider's current
 * clock. The function suspends for about five seconds, so cancelling its coroutine stops the later
 * actions from being sent.
 */
package app.onboarding.welcome

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderViewTime
import kotlinx.coroutines.delay
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider

/**
 * Sends loader-related events with timing information.
 */
internal class LoaderTimingCollector(
    private val timeProvider: TimeProvider,
    private val eventSink: ActionDispatcher,
) {
    /** Collects timing data for the specified loader status and sends corresponding events. */
    suspend fun collect(loaderStatus: AuthLoaderStatus) {
        // An invisible loader is not tracked, so no action is sent.
        if (loaderStatus == AuthLoaderStatus.INVISIBLE) {
            return
        }
        eventSink.dispatch(
            OnboardingAction.WelcomeScreenLoaderViewed(
                loaderState = loaderStatus,
                timestamp = timeProvider.getCurrentTimeMillis(),
            )
        )
        delay(3 * 1000L)
        eventSink.dispatch(
            OnboardingAction.WelcomeScreenLoaderSendViewTime(
                loaderState = loaderStatus,
                viewTime = AuthLoaderViewTime.SECONDS_3,
                timestamp = timeProvider.getCurrentTimeMillis(),
            )
        )
        // Waits two more seconds, making the second mark five seconds after the first action.
        delay(2 * 1000L)
        eventSink.dispatch(
            OnboardingAction.WelcomeScreenLoaderSendViewTime(
                loaderState = loaderStatus,
                viewTime = AuthLoaderViewTime.SECONDS_5,
                timestamp = timeProvider.getCurrentTimeMillis(),
            )
        )
    }
}
