/*
 * When invoked, dispatches HomeAction.OpenLaunchFlow through the middleware's action dispatcher,
 * just as AcceptConsentContinuation does.
 */
package app.consents2

import app.home.middleware.HomeAction

class SkipClickedContinuation(
    private val middleware: HealthDataAnalyticsConsentMiddleware
) {
    suspend operator fun invoke() = middleware.actionDispatcher.dispatch(HomeAction.OpenLaunchFlow)
}
