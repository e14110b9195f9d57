package app.di.factory4

import app.billing.AccessHistoryEntry
import redux.ReduxAction
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap

/**
 * Actions for PridaTroReducer; NeedToUpdatePridaTro and TrackWebTagAccessed also trigger the side
 * effects registered in PridaTroStore.
 */
sealed class PridaTroAction : ReduxAction {

    data object NeedToUpdatePridaTro : PridaTroAction()

    /** Drops the web tags held for the signed-out user. */
    data object Reset : PridaTroAction()

    data object SyncLeopardChallengeWebTag : PridaTroAction()

    data object PridaTroSentSuccessfully : PridaTroAction()

    data class PridaTroLoaded(
        val accessMap: AccessMap,
        val history: Map<String, AccessHistoryEntry>,
    ) : PridaTroAction()

    data class PridaTroError(val error: Throwable) : PridaTroAction()

    data class TrackWebTagAccessed(val entry: AccessHistoryEntry) : PridaTroAction()
}
