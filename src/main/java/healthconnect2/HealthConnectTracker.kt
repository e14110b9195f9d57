/*
 * Turns Health Connect call sources, open sources and permission flags into string attributes and
 * sends them as analytics events through one AnalyticsTracker. trackOpen and trackVisibility both
 * take a category from sourceToCategory and an "update" or "initial" status from whether step
 * permission is granted, then build their event. trackAction and updateUserProperties pass their
 * input through unchanged. The companion holds the pure mappings and a helper that turns a
 * DataTypePermission into "_read" and "_write" list entries, and all of it is usable without a
 * tracker instance.
 */
package healthconnect2

import app.analytics8.AnalyticsTracker
import app.healthconnect.events.HealthConnectActivateTapEvent
import app.healthconnect.events.HealthConnectBannerCloseConfirmTapEvent
import fitness.permissions.DataTypePermission
import analytics.AnalyticsEvent
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectOpenSource

/**
 * Every track call below passes null as the second argument.
 */
class HealthConnectTracker(
    private val analytics: AnalyticsTracker
) {

    fun trackOpen(
        callSource: HealthConnectCallSource,
        openSource: HealthConnectOpenSource,
        stepPermissionGranted: Boolean,
    ) {
        val target = sourceToCategory(callSource)

        // Has a label for each open source and no else branch, so a new HealthConnectOpenSource
        // value will not compile here until it gets one.
        val action = when (openSource) {
            HealthConnectOpenSource.ACTIVATE -> "activate"
            HealthConnectOpenSource.SETTINGS -> "settings"
            HealthConnectOpenSource.DISABLE -> "disable"
        }

        val status = if (stepPermissionGranted) "update" else "initial"

        // Example: SETTINGS from STEPS_DASHBOARD with step permission granted sends ("update",
        // "step_tracker", "settings"), with the status first.
        analytics.track(HealthConnectActivateTapEvent(status, target, action), null)
    }

    fun trackVisibility(
        callSource: HealthConnectCallSource,
        stepPermissionGranted: Boolean,
        open: Boolean
    ) {
        val target = sourceToCategory(callSource)
        val status = if (stepPermissionGranted) "update" else "initial"
        // open being true maps to "hide". This event takes target, action and status in that
        // order, unlike the open event.
        val action = if (open) "hide" else "keep"
        analytics.track(HealthConnectBannerCloseConfirmTapEvent(target, action, status), null)
    }

    fun trackAction(event: AnalyticsEvent) {
        analytics.track(event, null)
    }

    fun updateUserProperties(properties: Map<String, List<String>>) {
        analytics.setUserProperties(properties)
    }

    companion object {
        /** Adds [permission]'s read and write entries to [list], named after [titlePrefix]. */
        fun addPermission(list: MutableList<String>, permission: DataTypePermission, titlePrefix: String) {
            // Delegates to the extension below, so both entry points add the same entries.
            list.addPermissionSuffixes(permission, titlePrefix)
        }

        /**
         * Maps the [HealthConnectCallSource] to a screen name.
         */
        fun sourceToScreenName(source: HealthConnectCallSource) = when (source) {
            HealthConnectCallSource.STATISTICS -> "statistics"
            HealthConnectCallSource.STEP_TRACKER -> "steps_screen"
            HealthConnectCallSource.TRAININGS -> "trainings_list"
            HealthConnectCallSource.MY_PROFILE -> "profile_details"
            HealthConnectCallSource.MY_PROFILE_SHORT -> "profile_details_short"
            HealthConnectCallSource.CALORIE_TRACKER -> "food_diary"
            HealthConnectCallSource.STEPS_DASHBOARD -> "steps_statistics_screen"
            HealthConnectCallSource.SLEEP_DASHBOARD -> "sleep_statistics_screen"
            HealthConnectCallSource.STRESS_LEVEL_DASHBOARD -> ""
            HealthConnectCallSource.HR_DASHBOARD -> "heart_rate_statistics_screen"
        }

        /**
         * Maps the [HealthConnectCallSource] to the source value sent with the tracked events.
         */
        fun sourceToCategory(source: HealthConnectCallSource) = when (source) {
            HealthConnectCallSource.STATISTICS -> "statistics"
            // Unlike sourceToScreenName, the two step sources and the two profile sources each
            // collapse to one category, so events from them cannot be told apart.
            HealthConnectCallSource.STEP_TRACKER, HealthConnectCallSource.STEPS_DASHBOARD -> "step_tracker"
            HealthConnectCallSource.TRAININGS -> "trainings_list"
            HealthConnectCallSource.MY_PROFILE, HealthConnectCallSource.MY_PROFILE_SHORT -> "profile"
            HealthConnectCallSource.CALORIE_TRACKER -> "food_diary"
            HealthConnectCallSource.SLEEP_DASHBOARD -> "sleep_statistics"
            HealthConnectCallSource.STRESS_LEVEL_DASHBOARD -> ""
            HealthConnectCallSource.HR_DASHBOARD -> "heart_rate_statistics"
        }

        /**
         * Adds an entry per access that [permission] allows, each prefixed with [titlePrefix]
         * (read access adds a "_read" postfix, write access a "_write" postfix).
         */
        fun MutableList<String>.addPermissionSuffixes(
            permission: DataTypePermission,
            titlePrefix: String,
        ) {
            // The two checks are independent. With prefix "steps" and both allowed, "steps_read"
            // then "steps_write" are added; with neither allowed, the list is unchanged.
            if (permission.isReadAllowed) {
                add("${titlePrefix}_read")
            }
            if (permission.isWriteAllowed) {
                add("${titlePrefix}_write")
            }
        }
    }
}
