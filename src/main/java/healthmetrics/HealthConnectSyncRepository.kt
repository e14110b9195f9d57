/*
 * Declares the suspending sync operations for Health Connect. Callers pass in the current
 * permission, feature-access, locale or lifecycle state as arguments. Every result is typed Any,
 * so callers must check what they get back.
 */
package healthmetrics

import app.factories6.FeatureAccessState
import app.health.model.BurntCaloriesHistoryEntry
import app.health.model.SessionDataPoint
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import devicesettings.LocaleSettingsState
import fitness.permissions.FitnessPermissionsUiState

interface HealthConnectSyncRepository {
    /**
     * Takes the same arguments as syncWithSource plus the locale settings state.
     */
    suspend fun syncWithScreen(
        permissionsState: FitnessPermissionsUiState,
        featureAccessState: FeatureAccessState,
        localeSettingsState: LocaleSettingsState,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource,
    ): Any

    suspend fun syncWithSource(
        permissionsState: FitnessPermissionsUiState,
        featureAccessState: FeatureAccessState,
        screen: HealthConnectSyncScreen,
        source: HealthConnectSyncSource,
    ): Any

    /**
     * The only member that takes no arguments.
     */
    suspend fun requestSync(): Any

    /**
     * Syncs one session data point, given permission, lifecycle and locale state.
     */
    suspend fun syncSession(
        sessionDataPoint: SessionDataPoint,
        permissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
        localeSettingsState: LocaleSettingsState,
    ): Any

    /**
     * Has the same shape as syncSession, but takes a burnt-calories entry and no locale state.
     */
    suspend fun syncHistory(
        burntCaloriesHistoryEntry: BurntCaloriesHistoryEntry,
        permissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
    ): Any
}
