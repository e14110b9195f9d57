/*
 * Declares the analytics calls made by UserAnalyticsSideEffects, each tied to one trigger there:
 * login events invalidate or reset user properties, user updates refresh agreement status, state
 * cases report app start and B2B loading, and keyed handlers report purchase and remote config
 * changes.
 */
package profilesync

import appusage.AppUsageState
import app.band.state.BraceletsState
import app.chat.effects.StreamChatState
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.user.UserAnalyticsUpdateReason
import healthmetrics.HealthMetricsState
import permissions.PermissionState
import purchase.flow.PurchaseFlowState
import app.remoteconfig2.ConfigState
import user.User2
import app.di.factory4.PridaTroState

interface UserAnalyticsDelegate {
    fun invalidateUserProperties()

    fun resetUserProperties()

    suspend fun updateAgreementStatus(user: User2)

    /**
     * Takes a Loaded user-properties state plus many other state slices, all read from the same
     * GlobalState snapshot by the caller, which then dispatches UserPropertiesSent.
     */
    suspend fun updateUserProperties(
        userPropertiesState: LoadState.Loaded,
        bands: BraceletsState,
        updateReason: UserAnalyticsUpdateReason,
        zaltaDexState: ZaltaDexState,
        streamChatState: StreamChatState,
        priviZaState: PriviZaState,
        healthMetricsState: HealthMetricsState,
        permissionState: PermissionState,
        appUsageState: AppUsageState,
        webChallenges: PridaTroState,
        consentsState: ConsentsState,
        purchase: PurchaseFlowState
    )

    /**
     * Gets the whole current pridaTroState, not the action, after each of three PridaTro actions.
     */
    fun onFendaDexChanged(webChallenges: PridaTroState)

    fun onAppStart()

    fun onUserLoaded()

    fun trackPurchaseState(user: User2, purchaseState: PurchaseState)

    fun trackPurchase(accounts: AccessMap, purchase: PurchaseFlowState)

    fun trackRemoteConfigParams(loadedConfig: ConfigState.Loaded)
}
