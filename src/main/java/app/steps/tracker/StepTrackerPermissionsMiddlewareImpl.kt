/*
 * Turns step-tracker permission callbacks into analytics events and navigation. Each callback
 * takes the source screen, which is mapped to a screen name and an event source; the two
 * statistics sources share one screen name and differ only in event source. Navigation goes
 * through the shared navigator. Several callbacks pop the back stack, one opens the system app
 * settings, and one opens the permission dialog by deep link. Only loadTrackingState writes to the
 * store, marking activity recognition as granted.
 */
package app.steps.tracker

import app.redux.ActionDispatcher
import app.analytics.training.PhysicalActivityActivateTapEvent
import app.analytics.training.PhysicalActivityAllowSnackbarViewEvent
import app.analytics.training.PhysicalActivityAllowTapEvent
import app.analytics.training.PhysicalActivityActivatedEvent as PhysicalActivatedEvent
import app.analytics.training.PhysicalActivityPopupViewEvent
import app.network.providers.StepTrackerAnalytics
import app.navigation5.NavigationHolder
import app.util2.openAppSettings
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import com.jalvivo.workoutme.R
import health.sync.StepTrackerListener
import javax.inject.Inject
import permissions.PermissionAction
import permissions.PermissionState
import permissions.isGranted

/**
 * The navigator is read through the holder on every callback, so each call acts on whichever
 * navigator the holder has at that moment.
 */
class StepTrackerPermissionsMiddlewareImpl @Inject constructor(
    private val coordinator: NavigationHolder,
    private val analytics: StepTrackerAnalytics,
    private val actionDispatcher: ActionDispatcher,
) : StepTrackerListener {

    /**
     * Closes the current destination without recording any analytics.
     */
    override fun reset() {
        coordinator.navigator.navController.popBackStack()
    }

    override fun startTracking(stepTrackerSource: StepTrackerSource) {
        // Records the allow tap from the snackbar with a fixed "yes" result, then sends the user
        // to the system settings page for this app.
        analytics.analytics.track(
            PhysicalActivityAllowTapEvent(
                screenName = when (stepTrackerSource) {
                    // These when expressions are exhaustive over the three sources, so adding a
                    // source fails to compile until every mapping in this class is extended.
                    StepTrackerSource.STEP_TRACKER -> "steps_screen"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB, StepTrackerSource.STATISTICS_MORE_TAB -> "statistics_screen"
                },
                eventSource = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "step_tracking"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB -> "statistics_tab"
                    StepTrackerSource.STATISTICS_MORE_TAB -> "more"
                },
                result = "yes",
                from = "snackbar",
            ),
            null
        )
        coordinator.navigator.context.openAppSettings()
    }

    /**
     * Logs a positive permission choice and stays on the current screen, unlike pauseTracking.
     */
    override fun resumeTracking(stepTrackerSource: StepTrackerSource) =
        analytics.logPermissionChoice(stepTrackerSource, true)

    /**
     * Logs a declined permission choice, then closes the current destination.
     */
    override fun pauseTracking(stepTrackerSource: StepTrackerSource) {
        analytics.logPermissionChoice(stepTrackerSource, false)
        coordinator.navigator.navController.popBackStack()
    }

    /**
     * Logs the popup as declined through the same logPopupChoice that loadTrackingState calls with
     * true, then closes it.
     */
    override fun stopTracking(stepTrackerSource: StepTrackerSource) {
        analytics.logPopupChoice(stepTrackerSource, false)
        coordinator.navigator.navController.popBackStack()
    }

    /**
     * Analytics only: records activation for the source without touching the store or navigation.
     */
    override fun syncTracking(stepTrackerSource: StepTrackerSource) {
        analytics.analytics.track(
            PhysicalActivatedEvent(
                eventSource = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "step_tracking"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB -> "statistics_tab"
                    StepTrackerSource.STATISTICS_MORE_TAB -> "more"
                },
            ),
            null
        )
    }

    /**
     * Records that the allow snackbar was shown; no navigation follows.
     */
    override fun refreshTracking(stepTrackerSource: StepTrackerSource) {
        analytics.analytics.track(
            PhysicalActivityAllowSnackbarViewEvent(
                screenName = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "steps_screen"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB, StepTrackerSource.STATISTICS_MORE_TAB -> "statistics_screen"
                },
                eventSource = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "step_tracking"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB -> "statistics_tab"
                    StepTrackerSource.STATISTICS_MORE_TAB -> "more"
                },
            ),
            null
        )

    }

    override fun updateTracking(
        stepTrackerSource: StepTrackerSource,
        permissionsState: PermissionState,
    ) {
        // When activity recognition is already granted, nothing is tracked and no dialog opens, so
        // repeated calls after a grant do nothing.
        if (permissionsState.isGranted(Permission.ACTIVITY_RECOGNITION)) return
        // Otherwise the activate tap is recorded before navigating. The dialog then opens through
        // a deep link whose string resource is formatted with the source's enum name, e.g.
        // STEP_TRACKER or STATISTICS_MORE_TAB.
        analytics.analytics.track(
            PhysicalActivityActivateTapEvent(
                screenName = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "steps_screen"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB, StepTrackerSource.STATISTICS_MORE_TAB -> "statistics_screen"
                },
                eventSource = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "step_tracking"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB -> "statistics_tab"
                    StepTrackerSource.STATISTICS_MORE_TAB -> "more"
                },
            ),
            null
        )
        // open permission raw dialog
        coordinator.navigator.navController.openUri(
            coordinator.navigator.resources.getString(
                R.string.deep_link_physical_activity_permission_dialog,
                stepTrackerSource.name
            )
        )
    }

    /**
     * Records only the popup view event, with the same screen and source mapping as the other
     * callbacks.
     */
    override fun finishTracking(stepTrackerSource: StepTrackerSource) {
        analytics.analytics.track(
            PhysicalActivityPopupViewEvent(
                screenName = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "steps_screen"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB, StepTrackerSource.STATISTICS_MORE_TAB -> "statistics_screen"
                },
                eventSource = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "step_tracking"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB -> "statistics_tab"
                    StepTrackerSource.STATISTICS_MORE_TAB -> "more"
                },
            ),
            null
        )
    }

    /**
     * Marks activity recognition as granted in the store without asking the platform, so callers
     * must invoke it only once the user has accepted.
     */
    override suspend fun loadTrackingState(stepTrackerSource: StepTrackerSource) {
        actionDispatcher.dispatch(
            PermissionAction.PermissionStatusChanged(
                mapOf(
                    Permission.ACTIVITY_RECOGNITION to PermissionStatus.GRANTED,
                )
            )
        )
        // After the store update, the popup choice is logged as accepted and the same activation
        // event that syncTracking sends is tracked.
        analytics.logPopupChoice(stepTrackerSource, true)
        analytics.analytics.track(
            PhysicalActivatedEvent(
                eventSource = when (stepTrackerSource) {
                    StepTrackerSource.STEP_TRACKER -> "step_tracking"
                    StepTrackerSource.STATISTICS_BOTTOM_TAB -> "statistics_tab"
                    StepTrackerSource.STATISTICS_MORE_TAB -> "more"
                },
            ),
            null
        )
        // Closing the popup comes last, after the granted status has already been dispatched.
        coordinator.navigator.navController.popBackStack()
    }
}
