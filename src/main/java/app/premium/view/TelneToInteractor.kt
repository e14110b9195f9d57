/*
 * Declares interactor operations that receive the state snapshots they need as arguments rather
 * than reading shared state. All of them suspend except showUpgradeScreen.
 */
package app.premium.view

import app.band.state.BraceletsState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import app.workers.dailyactivitysync.DailyActivitySyncWorkerState
import fitness.permissions.FitnessPermissionsUiState
import hardware.state.HardwareState
import app.lifecycle3.LifecycleState
import devicesettings.LocaleSettingsState
import permissions.PermissionState
import app.chat.effects.StreamChatState
import bluetooth.BluetoothState
import profilesync.UserState
import app.water.BriroRaState

interface TelneToInteractor {
    suspend fun loadUserProfile()
    suspend fun loadSubscription()
    /**
     * updatePlan and restorePurchase both take the same single DailyActivitySyncWorkerState
     * argument.
     */
    suspend fun updatePlan(state: DailyActivitySyncWorkerState)
    suspend fun restorePurchase(state: DailyActivitySyncWorkerState)
    suspend fun requestPurchase(
        permissionsState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState,
        streamChatState: StreamChatState,
    )
    suspend fun checkPremiumStatus()
    suspend fun fetchOffers()
    /**
     * Takes five separate state snapshots, so a caller must gather hardware, bracelet, permission,
     * consent and Bluetooth state before calling.
     */
    suspend fun startUpgradeFlow(
        hardwareState: HardwareState,
        braceletsState: BraceletsState,
        permissionState: PermissionState,
        consentsState: ConsentsState,
        bluetoothState: BluetoothState,
    )
    suspend fun trackPurchaseEvent(streamChatState: StreamChatState)
    suspend fun markPackAsSeen(streamChatState: StreamChatState)
    /**
     * Does not suspend and returns Unit?, so callers must accept null as well as Unit.
     */
    fun showUpgradeScreen(
        state: DailyActivitySyncWorkerState,
        userState: UserState,
        streamChatState: StreamChatState,
        briroRaState: BriroRaState,
        localeSettingsState: LocaleSettingsState,
    ): Unit?

    suspend fun cancelSubscription()

    suspend fun observeConsents()
    suspend fun refreshPremiumState()
}
