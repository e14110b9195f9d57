/*
 * Declares the sealed HealthConnectAction family of HealthAction. Some members are data objects
 * with no payload; the others are data classes carrying loaded results, permission state, banner
 * statuses, sync details or the HealthConnectCallSource that raised a user-interface event.
 * Because the class is sealed, a when over HealthConnectAction alone can be exhaustive without an
 * else. A when over HealthAction cannot.
 */
package healthmetrics

import app.health.model.BurntCaloriesHistoryEntry
import app.health.model.SessionDataPoint
import app.health.model.WorkoutSessionHistoryResult
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessDataPermissionsState
import fitness.permissions.FitnessPermissionsUiState
import healthconnect.HealthConnectBannerStatus

/**
 * Actions for workout sessions and burnt calories read through Health Connect, and for its
 * permissions, banners and sync. Handlers cast the incoming action to one exact subtype, so each
 * action must reach only its own handler.
 */
sealed class HealthConnectAction : HealthAction {
    /**
     * As a data object, every dispatch is the same instance and carries no parameters.
     */
    data object Load : HealthConnectAction()
    /**
     * Carries the whole WorkoutSessionHistoryResult, and data-class equality compares it by value.
     */
    data class Loaded(
        val history: WorkoutSessionHistoryResult
    ) : HealthConnectAction()

    /**
     * WorkoutEntryMapper builds this with healthConnectId null and a recordId made from the type,
     * title and times.
     */
    data class TrackWorkoutHistoryEntry(val entry: SessionDataPoint) : HealthConnectAction()

    /**
     * BurnedCaloriesEntryMapper builds this with calories passed through MathRounder.roundToInt
     * and a recordId made from the type, calories and times.
     */
    data class TrackBurnedCaloriesEntry(val entry: BurntCaloriesHistoryEntry) :
        HealthConnectAction()

    /**
     * RefreshWorkout and RefreshBurntCalories have identical fields, so only the subtype tells
     * them apart.
     */
    data class RefreshWorkout(
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : HealthConnectAction()

    data class RefreshBurntCalories(
        val syncScreen: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource
    ) : HealthConnectAction()

    // Permissions
    data object RefreshPermissionsInfo : HealthConnectAction()
    /**
     * Carries the FitnessDataPermissionsState, whereas HealthConnectStateUpdated below carries a
     * FitnessPermissionsUiState; the two should not be confused.
     */
    data class PermissionsInfoLoaded(val permissionsState: FitnessDataPermissionsState) : HealthConnectAction()
    data object RefreshHealthConnectState : HealthConnectAction()
    data class HealthConnectStateUpdated(val state: FitnessPermissionsUiState) : HealthConnectAction()
    data object RevokePermissions : HealthConnectAction()

    // Banners
    data class BannerStatusesLoaded(val permissionBannerStatuses: Map<HealthConnectCallSource, HealthConnectBannerStatus>) : HealthConnectAction()

    // Sync new data
    data class SyncNewDataSuccess(
        val screenName: HealthConnectSyncScreen,
        val syncSource: HealthConnectSyncSource,
        val dataType: HealthConnectSyncDataType,
        val sourcePackageNames: Set<String>,
        val sourceDeviceNames: Set<String>,
        val sourceDeviceTypes: Set<String>,
    ) : HealthConnectAction()

    /**
     * From here on, each event names the HealthConnectCallSource that raised it. All but
     * GrantPopUpViewed and PermissionsGranted also carry an isPartialUpdate flag.
     */
    data class GrantPopUpViewed(val source: HealthConnectCallSource) : HealthConnectAction()
    data class PermissionsGranted(val source: HealthConnectCallSource) : HealthConnectAction()
    data class KeepBanner(val source: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()
    data class CloseBanner(val source: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()
    data class HideBanner(val source: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()
    data class ValbeRelViewed(val source: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()
    /**
     * The field is named callSource rather than source, so code reading it must use that name. The
     * same holds for OpenHealthConnectClicked and GrantPermissionClicked.
     */
    data class OpenGooglePlayClicked(val callSource: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()
    data class SetupHealthConnectClicked(val source: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()

    data class SyncHealthConnectViewed(val source: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()

    data class OpenHealthConnectClicked(val callSource: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()
    data class GrantPermissionClicked(val callSource: HealthConnectCallSource, val isPartialUpdate: Boolean) : HealthConnectAction()
    /**
     * PrivacyPolicyClicked and CloseSyncScreen carry no call source, unlike the events above.
     */
    data object PrivacyPolicyClicked : HealthConnectAction()
    data object CloseSyncScreen : HealthConnectAction()
}
