/*
 * Acts as the splash screen's keep-on-screen condition, which holds the splash while the home view
 * model reports loading. While loading and once a launch target is set, it queues one startup
 * metric. The metric holds the time elapsed since the logger's start time and a label for the
 * target flow. It then flushes the logger and marks startup as logged, so later checks skip the
 * metric.
 */
package home

import analytics.events2.AppEvent
import androidx.core.splashscreen.SplashScreen
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import app.startup2.NavigationTarget

internal class FlowTimingTracker(private val activity: HomeActivity) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean {
        val viewModel = activity.homeViewModel
        val isLoading = viewModel.isLoading.value
        // The metric is only attempted while loading; once loading is false the method just lets
        // the splash go.
        if (isLoading) {
            viewModel.launchState?.let { target ->
                val logger = viewModel.batchedEventLogger
                // The startup timing is recorded only once per session
                if (!logger.isStartupLogged) {
                    val startTimeMs = logger.startTimeMs
                    // With no start time nothing is recorded and isStartupLogged stays false, so a
                    // later call can still log the metric.
                    if (startTimeMs != null) {
                        // Example: a start time of 1000 ms and a current time of 1850 ms give
                        // elapsedMs 850. That value is used both as a parameter and as
                        // durationMillis.
                        val elapsedMs = logger.timeProvider.getCurrentTimeMillis() - startTimeMs
                        logger.pendingEvents.add(
                            AppEvent.MetricEvent(
                                logLevel = AppEventLogLevel.INFO,
                                timestampMillis = logger.timeProvider.getCurrentTimeMillis(),
                                customParams = mapOf(
                                    "elapsed_time_ms" to AppEvent.EventValue.LongValue(elapsedMs),
                                    "flow" to AppEvent.EventValue.StringValue(
                                        when (target) {
                                            NavigationTarget.Home -> "home"
                                            NavigationTarget.EmailLogin -> "email_login"
                                            NavigationTarget.NewTerms -> "terms"
                                            is NavigationTarget.ConsentHealthDataProcessing -> "consent"
                                            is NavigationTarget.Purchases -> "purchases"
                                            NavigationTarget.WorkoutCompleted -> "workout_completed"
                                            NavigationTarget.ResumeOnboarding -> "resume_onboarding"
                                            NavigationTarget.ResumeActiveWelneNix -> "resume_distance_workout"
                                        },
                                    ),
                                ),
                                durationMillis = elapsedMs,
                            ),
                        )
                        logger.flush()
                        // The flag is set only after the flush, and it stops later splash checks
                        // from queuing a second startup metric.
                        logger.isStartupLogged = true
                    }
                }
            }
        }
        // True keeps the splash on screen. For example, isLoading true returns false only once
        // loading ends.
        return !isLoading
    }
}
