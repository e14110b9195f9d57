/*
 * The interface only declares suspending calls, and their work is left to implementations. Each
 * call carries the PersonalDataCollectionReason it runs for.
 */
package middleware

import app.personaldata.AnalyticsSourcesState
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import com.jalvivo.obvibex.reduxcore.personaldata.PersonalDataCollectionReason
import profilesync.LoadState
import purchase.flow.PurchaseFlowState

/**
 * Collecting the user's analytics ids: the calls PersonalDataFeature's DataCollection handlers make.
 */
interface DataCollectionActions {
    /**
     * Requires a LoadState.Loaded user, so a caller must have the user loaded before it can make
     * this call.
     */
    suspend fun collectAnalyticsData(
        analyticsSources: AnalyticsSourcesState,
        user: LoadState.Loaded,
        purchaseFlowState: PurchaseFlowState,
        reason: PersonalDataCollectionReason,
    )

    /**
     * Sends for a plain user id and a set of analytics types, without any source state.
     */
    suspend fun sendAnalyticsIds(
        userId: String,
        analyticsTypes: Set<AnalyticsType>,
        reason: PersonalDataCollectionReason,
    )

    /**
     * Receives both the types still to collect and the types already collected, together with the
     * analytics sources.
     */
    suspend fun sendPersonalDataCollection(
        typesToCollect: Set<AnalyticsType>,
        collectedTypes: Set<AnalyticsType>,
        reason: PersonalDataCollectionReason,
        analyticsSources: AnalyticsSourcesState,
    )
}
