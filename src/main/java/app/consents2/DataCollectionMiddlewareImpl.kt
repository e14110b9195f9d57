package app.consents2

import app.coroutines.DispatchersIo
import app.factory5.GetUncollectedAnalyticsTypesParams
import app.factory5.GetUncollectedAnalyticsTypesUseCase
import app.factory5.SendAnalyticsIdsParams
import app.factory5.SendAnalyticsIdsUseCase
import app.personaldata.AnalyticsSourcesState
import app.personaldata.AnalyticsSourcesState.AnalyticsSourcesSending
import app.personaldata.AnalyticsSourcesState.AnalyticsSourcesSentCompletely
import middleware.DataCollectionActions as DataCollectionMiddleware
import app.personaldata.PersonalDataEvent
import app.redux.ActionDispatcher
import app.result.Result
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsTypeRestriction.ONLY_AFTER_AUTH
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsTypeRestriction.ONLY_WITH_ACTIVE_CHALLENGE_OR_UPSELL_SUBSCRIPTION
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsTypeRestriction.ONLY_WORLD
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveTrial
import com.jalvivo.obvibex.reduxcore.personaldata.PersonalDataCollectionReason
import com.jalvivo.obvibex.reduxcore.personaldata.PersonalDataCollectionReason.AFTER_ACTIVE_CHALLENGE
import consent.analytics.ConsentEventTracker
import kotlinx.coroutines.withContext
import profilesync.LoadState
import purchase.flow.PurchaseFlowState

class DataCollectionMiddlewareImpl(
    private val sendAnalyticsIdsUseCase: SendAnalyticsIdsUseCase,
    private val getUncollectedAnalyticsTypesUseCase: GetUncollectedAnalyticsTypesUseCase,
    private val analytics: ConsentEventTracker,
    private val actionDispatcher: ActionDispatcher
) : DataCollectionMiddleware {

    override suspend fun collectAnalyticsData(
        analyticsSourcesState: AnalyticsSourcesState,
        user: LoadState.Loaded,
        purchaseFlowState: PurchaseFlowState,
        reason: PersonalDataCollectionReason
    ) {
        // Only the sending state does any work. Any other state returns without dispatching
        // anything.
        if (analyticsSourcesState !is AnalyticsSourcesSending) return

        val user = user.user
        // A missing purchase state counts as having no active trial.
        val hasTrial = purchaseFlowState.purchaseState?.hasActiveTrial() ?: false
        // Both conditional entries add the same restriction, and toSet removes the duplicate. With
        // AFTER_ACTIVE_CHALLENGE and a trial, the list has 4 entries but the set has 3.
        val typeRestrictions = listOf(
            ONLY_AFTER_AUTH,
            ONLY_WORLD,
            if (reason == AFTER_ACTIVE_CHALLENGE) ONLY_WITH_ACTIVE_CHALLENGE_OR_UPSELL_SUBSCRIPTION else null,
            if (hasTrial) ONLY_WITH_ACTIVE_CHALLENGE_OR_UPSELL_SUBSCRIPTION else null
        ).filterNotNull().toSet()

        val params = GetUncollectedAnalyticsTypesParams(typeRestrictions)

        val analyticsTypes = getUncollectedAnalyticsTypesUseCase(params)

        // If nothing is left to collect, this reports success straight away without calling the
        // send use case.
        if (analyticsTypes.isEmpty()) {
            actionDispatcher.dispatch(PersonalDataEvent.AnalyticsIdsSentSuccessfully)
        } else {

            actionDispatcher.dispatch(
                PersonalDataEvent.SendAnalyticsIds(
                    user.id.toString(),
                    analyticsTypes,
                    reason
                )
            )
        }
    }

    override suspend fun sendAnalyticsIds(
        userId: String,
        analyticsTypes: Set<AnalyticsType>,
        reason: PersonalDataCollectionReason
    ) {
        val result = sendAnalyticsIdsUseCase(
            SendAnalyticsIdsParams(userId, analyticsTypes)
        )

        when (val sendResult = result.result) {
            is Result.Failure -> {
                actionDispatcher.dispatch(
                    PersonalDataEvent.AnalyticsIdsNotSent(sendResult.error)
                )
            }

            is Result.Success -> {
                actionDispatcher.dispatch(PersonalDataEvent.AnalyticsIdsSentSuccessfully)
            }
        }

        // This runs after either outcome, so the collection event is dispatched even when sending
        // failed. The set holds the types of the ids returned in the result.
        val uncollectedAnalyticsTypes = result.analyticsIds.map { it.type }.toSet()

        actionDispatcher.dispatch(
            PersonalDataEvent.SendPersonalDataCollection(
                sentAnalyticsTypes = analyticsTypes,
                uncollectedAnalyticsTypes = uncollectedAnalyticsTypes,
                reason = reason
            )
        )
    }

    override suspend fun sendPersonalDataCollection(
        sentAnalyticsTypes: Set<AnalyticsType>,
        uncollectedAnalyticsTypes: Set<AnalyticsType>,
        reason: PersonalDataCollectionReason,
        analyticsSourcesState: AnalyticsSourcesState
    ) = withContext(DispatchersIo) {
        sentAnalyticsTypes.forEach { type ->
            val isCollected = uncollectedAnalyticsTypes.contains(type)
            // Completion is tracked only for types found in the returned set, and only once the
            // state is SentCompletely.
            val trackCompletion = analyticsSourcesState is AnalyticsSourcesSentCompletely && isCollected
            analytics.trackPersonalDataCollection(
                isCollected,
                trackCompletion,
                type.name,
                reason
            )
        }
    }
}
