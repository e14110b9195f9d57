/*
 * Declares the operations that Health Connect handlers call to load and save permission state,
 * manage banners, track views, navigate and start data sync. Suspend members must be called from a
 * coroutine, while the plain ones, such as syncNewData, clearState and navigate, can be called
 * from anywhere. Many methods take a HealthConnectCallSource plus isPartialUpdate, mirroring the
 * fields of the matching action classes.
 */
package app.factories2

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import fitness.permissions.FitnessPermissionsUiState
import app.factories6.FeatureAccessState

interface HealthConnectSyncController {
    suspend fun refreshState(state: FitnessPermissionsUiState)
    suspend fun refreshBannerStatuses()
    suspend fun processResult(state: FeatureAccessState)
    suspend fun loadBannerStatuses()
    suspend fun saveState(state: FitnessPermissionsUiState, source: HealthConnectCallSource, isPartialUpdate: Boolean)
    suspend fun revokePermissions(source: HealthConnectCallSource)
    /**
     * Takes the six values that SyncNewDataSuccess carries, in the same order, so an action's
     * fields can be passed through one to one.
     */
    fun syncNewData(screenName: HealthConnectSyncScreen, syncSource: HealthConnectSyncSource, dataType: HealthConnectSyncDataType, sourcePackageNames: Set<String>, sourceDeviceNames: Set<String>, sourceDeviceTypes: Set<String>)
    fun clearState()
    
    // State management
    suspend fun updateState(state: FitnessPermissionsUiState, source: HealthConnectCallSource, isPartialUpdate: Boolean)
    
    // Navigation
    fun navigate(navigationState: com.jalvivo.obvibex.reduxcore.navigation.NavigationState)
    
    // Open Health Connect or Google Play
    fun openHealthConnect(callSource: HealthConnectCallSource, isPartialUpdate: Boolean): Unit?
    fun openGooglePlay(callSource: HealthConnectCallSource, isPartialUpdate: Boolean): Unit?

    // Setup Health Connect and its Banners
    fun trackViewed(source: HealthConnectCallSource)
    /**
     * This one suspends, unlike hideBanner below, so only keepBanner needs a coroutine to be
     * called.
     */
    suspend fun keepBanner(source: HealthConnectCallSource, isPartialUpdate: Boolean)
    fun hideBanner(source: HealthConnectCallSource, isPartialUpdate: Boolean)
    fun setupHealthConnect(source: HealthConnectCallSource, isPartialUpdate: Boolean)
    suspend fun valbeRel(callSource: HealthConnectCallSource, isPartialUpdate: Boolean)
    fun grantPermissionClick(callSource: HealthConnectCallSource, isPartialUpdate: Boolean)
}
